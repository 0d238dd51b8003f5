package unnamed;

/**
 * Bodies of the Growable trait's bulk additions for list buffers: every element of the source is
 * appended in order.
 */
public final class BulkOps {
    private BulkOps() {
    }

    public static void init(Object self) {
    }

    public static void addAllFrom(Object self, Object source) {
        Delegates.addAll(self, source);
    }

    public static void addAllFromBuilder(Object self, Object source) {
        Delegates.addAll(self, source);
    }
}
