package unnamed;

/**
 * Sequence with access to its elements by index.
 */
public interface IndexedView<A> {
}
