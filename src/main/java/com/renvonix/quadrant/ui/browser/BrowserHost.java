/*
 * Screen contract: a layout resource, restoring saved Bundle state, and the load task it runs.
 */
package com.renvonix.quadrant.ui.browser;

import android.os.Bundle;

import unnamed.RoboScoped;

public interface BrowserHost extends RoboScoped {
	
	public abstract int getLayoutRes();
	
	public abstract void restoreState(Bundle state);
	
	public abstract ActivityLoadTask<?> getLoadTask();
	
}
