/*
 * Loads a resource bundle by base name, through the stored class loader with the default locale
 * when a loader is set, and otherwise through plain ResourceBundle.getBundle.
 */
package unnamed;

import java.net.URLClassLoader;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResourceBundles {
	private static URLClassLoader loader;

	private ResourceBundles() {
	}

	public static final ResourceBundle getBundle(String baseName) {
		return loader != null ? ResourceBundle.getBundle(baseName, Locale.getDefault(), loader) : ResourceBundle.getBundle(baseName);
	}
}
