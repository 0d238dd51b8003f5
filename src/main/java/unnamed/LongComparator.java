package unnamed;

/**
 * Ordering of longs; LongCompare holds the shared implementation.
 */
public interface LongComparator {
}
