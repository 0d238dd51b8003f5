/*
 * Turns a class loader into a bridge loader by running PrivilegedBridge inside
 * AccessController.doPrivileged and returning its result. apply forwards to transform, so both
 * entry points behave the same.
 */
package unnamed;

import java.security.AccessController;

final class BridgeClassLoaderFunction implements Transformer<ClassLoader, ClassLoader> {

	@Override
	public ClassLoader transform(@Wired ClassLoader classLoader) {
		Logs.logger.fine("Creating a bridge ClassLoader for " + classLoader);
		return AccessController.doPrivileged(new PrivilegedBridge(this, classLoader));
	}

	@Override
	public ClassLoader apply(ClassLoader classLoader) {
		return transform(classLoader);
	}

}
