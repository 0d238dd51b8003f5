package unnamed;

/**
 * Sequence operations of a sequence whose own type is Repr.
 */
public interface SequenceLike<A, Repr> {
}
