package unnamed;

/**
 * Loads the cleaner thread's class through the system class loader, so the thread does not keep
 * the application's class loader alive.
 */
class SystemFinalizerLoader implements FinalizerLoader {

    @Override
    public Class<?> loadFinalizer() {
        ClassLoader systemLoader;
        try {
            systemLoader = ClassLoader.getSystemClassLoader();
        } catch (SecurityException e) {
            ReferenceCleaner.LOG.info("Not allowed to access system class loader.");
            return null;
        }
        if (systemLoader == null) {
            return null;
        }
        try {
            return systemLoader.loadClass(ReferenceCleaner2.class.getName());
        } catch (ClassNotFoundException e) {
            // The class is not on the system class path; the next loader is tried.
            return null;
        }
    }
}
