package unnamed;

/**
 * A Product whose elements can also be walked with an iterator.
 */
public interface ProductLike extends Product {
    Sequence<Object> productIterator();
}
