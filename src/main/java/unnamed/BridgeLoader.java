package unnamed;

/**
 * Loads classes of the container's own package through the container's class loader and
 * everything else through the user's class loader, so generated classes can see both.
 */
final class BridgeLoader extends ClassLoader {
    private static final String CONTAINER_PACKAGE = BridgeLoader.class.getPackage().getName() + ".";
    private static final ClassLoader CONTAINER_CLASS_LOADER = BridgeLoader.class.getClassLoader();

    BridgeLoader(ClassLoader usersClassLoader) {
        super(usersClassLoader);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.startsWith(CONTAINER_PACKAGE) && CONTAINER_CLASS_LOADER != null) {
            try {
                Class<?> type = CONTAINER_CLASS_LOADER.loadClass(name);
                if (resolve) {
                    resolveClass(type);
                }
                return type;
            } catch (ClassNotFoundException e) {
                // fall back to the user's class loader
            }
        }
        return super.loadClass(name, resolve);
    }
}
