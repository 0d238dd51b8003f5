package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.logging.Level;

/**
 * Loads the cleaner thread's class in a class loader of its own, built from the location the
 * class file was found at, with no parent, so the thread holds on to nothing of the application.
 */
class SeparateFinalizerLoader implements FinalizerLoader {

    @Override
    public Class<?> loadFinalizer() {
        try {
            ClassLoader finalizerLoader = new URLClassLoader(new URL[] {getBaseUrl()}, null);
            return finalizerLoader.loadClass(ReferenceCleaner2.class.getName());
        } catch (Exception e) {
            ReferenceCleaner.LOG.log(Level.WARNING,
                    "Could not load the reference cleaner in its own class loader."
                            + " Loading it in the current class loader instead.", e);
            return null;
        }
    }

    /**
     * The class path root holding the cleaner's class file.
     */
    URL getBaseUrl() throws IOException {
        String finalizerPath = ReferenceCleaner2.class.getName().replace('.', '/') + ".class";
        URL finalizerUrl = getClass().getClassLoader().getResource(finalizerPath);
        if (finalizerUrl == null) {
            throw new FileNotFoundException(finalizerPath);
        }
        String urlString = finalizerUrl.toString();
        if (!urlString.endsWith(finalizerPath)) {
            throw new IOException("Unsupported path style: " + urlString);
        }
        urlString = urlString.substring(0, urlString.length() - finalizerPath.length());
        return new URL(finalizerUrl, urlString);
    }
}
