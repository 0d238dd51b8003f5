package unnamed;

/**
 * Body of the view member of the set traits: a collection over the set's elements.
 */
public final class ViewFactory {
    private ViewFactory() {
    }

    public static void install(Object self) {
    }

    public static <T> T parallelView(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }
}
