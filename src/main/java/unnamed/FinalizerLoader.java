package unnamed;

/**
 * One way of loading the cleaner thread's class; returns null when this way is not available.
 */
interface FinalizerLoader {
    Class<?> loadFinalizer();
}
