package unnamed;

/**
 * Uses the cleaner thread's class as the current class loader already has it.
 */
class DirectFinalizerLoader implements FinalizerLoader {

    @Override
    public Class<?> loadFinalizer() {
        return ReferenceCleaner2.class;
    }
}
