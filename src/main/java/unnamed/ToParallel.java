package unnamed;

/**
 * Collection convertible to the parallel collection ParRepr; declares no members of its own.
 */
public interface ToParallel<A, ParRepr> {
}
