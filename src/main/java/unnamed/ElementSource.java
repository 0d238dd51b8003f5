package unnamed;

/**
 * A traversable collection of elements.
 */
public interface ElementSource<A> {
}
