package unnamed;

/**
 * Iterable side of the parallel collections; declares no members of its own.
 */
public interface ParallelIterable<A> {
}
