package unnamed;

/**
 * Operations of a parallel sequence whose own type is Repr.
 */
public interface ParallelSeqLike<A, Repr> {
}
