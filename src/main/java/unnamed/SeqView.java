package unnamed;

/**
 * Lazy view of a sequence: its elements are computed when they are read.
 */
public interface SeqView<A> {
}
