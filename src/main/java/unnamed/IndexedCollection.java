package unnamed;

/**
 * Indexed sequence whose own type is Repr.
 */
public interface IndexedCollection<A, Repr> {
    boolean isEmpty();
}
