package unnamed;

/**
 * Compares a source's own value against another object, using the comparator that source supplies.
 */
public abstract class OrderingHelper {
    public static int compareWith(ComparatorSource comparatorSource, Object obj) {
        return comparatorSource.getComparator().compare(comparatorSource.value(), obj);
    }
}
