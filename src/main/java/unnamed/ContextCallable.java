package unnamed;

/**
 * Work run with the resolution context of the current thread.
 */
interface ContextCallable<T> {
    T call(ResolutionContext context) throws LookupException;
}
