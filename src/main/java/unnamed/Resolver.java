package unnamed;

/**
 * Produces a value from a context and a path.
 * @param <T> Type of the produced value
 */
public interface Resolver<T>
{
    /**
     * Produces the value for the given context and path.
     * @param context Context to resolve against
     * @param path    Path to resolve
     * @return The resolved value
     */
    T resolve(ErrorCollector context, ResolutionContext path, Dependency<?> investigation) throws LookupException;
}
