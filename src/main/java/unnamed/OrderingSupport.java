package unnamed;

/**
 * Body of Ordered.compareTo for wrapped numbers: the same answer as compare.
 */
public final class OrderingSupport {
    private OrderingSupport() {
    }

    public static void initOrdering(Object self) {
    }

    public static <T> int compareTo(WrappedNumber<T> self, T other) {
        return self.compare(other);
    }
}
