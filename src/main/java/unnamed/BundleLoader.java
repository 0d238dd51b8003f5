package unnamed;

import java.security.PrivilegedAction;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Loads a ResourceBundle as a PrivilegedAction. A null class loader falls back to the system class
 * loader, so run never passes null to getBundle.
 */
final class BundleLoader implements PrivilegedAction<Object> {
    final String baseName;
    final Locale locale;
    final ClassLoader loader;

    BundleLoader(String name, Locale locale, ClassLoader loader) {
        this.baseName = name;
        this.locale = locale;
        this.loader = loader;
    }

    @Override
    public Object run() {
        return ResourceBundle.getBundle(this.baseName, this.locale, this.loader != null ? this.loader : ClassLoader.getSystemClassLoader());
    }
}
