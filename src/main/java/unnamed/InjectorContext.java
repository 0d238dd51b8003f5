package unnamed;

/**
 * The injector's per-thread resolution state.
 */
final class InjectorContext {
    private final ThreadLocal<Object[]> localContext = new ThreadLocalArgs(this);

    /**
     * Runs callable with this thread's resolution context, making one for the outermost call and
     * dropping it again when that call returns.
     */
    <T> T invoke(ContextCallable<T> callable) throws LookupException {
        Object[] reference = localContext.get();
        if (reference[0] == null) {
            reference[0] = new ResolutionContext();
            try {
                return callable.call((ResolutionContext) reference[0]);
            } finally {
                reference[0] = null;
            }
        }
        return callable.call((ResolutionContext) reference[0]);
    }
}
