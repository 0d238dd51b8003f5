package unnamed;

/**
 * Body of par: the elements in a collection of their own, processed in order.
 */
public final class Summaries {
    private Summaries() {
    }

    public static void link(Object self) {
    }

    public static <T> T summarize(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }
}
