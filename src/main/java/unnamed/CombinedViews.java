package unnamed;

/**
 * Body of the view member of the list buffer: a collection over its elements.
 */
public final class CombinedViews {
    private CombinedViews() {
    }

    public static void init(Object self) {
    }

    public static <T> T of(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }
}
