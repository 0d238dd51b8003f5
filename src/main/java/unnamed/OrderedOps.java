package unnamed;

/**
 * Body of Ordered.compareTo for the string wrapper: strings compare by their characters.
 */
public final class OrderedOps {
    private OrderedOps() {
    }

    public static void init(Object self) {
    }

    public static int compareTo(Object self, Object other) {
        return String.valueOf(self).compareTo(String.valueOf(other));
    }
}
