/*
 * Keeps an Android Bundle in a protected field for subclasses to use.
 */
package unnamed;

import android.os.Bundle;

public class BundleHolder {

	protected Bundle bundle;

	public BundleHolder(Bundle bundle) {
		super();
		this.bundle = bundle;
	}
}
