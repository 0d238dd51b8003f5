package unnamed;

/**
 * A mutable map from A to B.
 */
public interface ParallelMap<A, B> {
}
