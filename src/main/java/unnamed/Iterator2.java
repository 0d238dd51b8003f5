package unnamed;

/**
 * A collection backed by an array.
 */
public interface Iterator2<A> extends ArrayIterator<A> {
}
