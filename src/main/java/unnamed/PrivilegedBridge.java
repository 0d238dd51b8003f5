package unnamed;

import java.security.PrivilegedAction;

/**
 * Creates the bridge loader for a type's class loader inside a privileged block.
 */
final class PrivilegedBridge implements PrivilegedAction<ClassLoader> {
    private final BridgeClassLoaderFunction owner;
    private final ClassLoader classLoader;

    PrivilegedBridge(BridgeClassLoaderFunction owner, ClassLoader classLoader) {
        this.owner = owner;
        this.classLoader = classLoader;
    }

    @Override
    public ClassLoader run() {
        return new BridgeLoader(classLoader);
    }
}
