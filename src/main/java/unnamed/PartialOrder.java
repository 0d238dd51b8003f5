package unnamed;

/**
 * Partial ordering of values of type T; declares no members of its own.
 */
public interface PartialOrder<T> {
}
