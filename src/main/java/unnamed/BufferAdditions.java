package unnamed;

/**
 * Bodies of the Growable trait's bulk additions: every element of the source is added in order.
 */
public final class BufferAdditions {
    private BufferAdditions() {
    }

    public static void init(Object self) {
    }

    public static void addKeyValues(Object self, Object source) {
        Delegates.addAll(self, source);
    }

    public static void addFromBuilder(Object self, Object source) {
        Delegates.addAll(self, source);
    }
}
