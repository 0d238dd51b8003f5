package unnamed;

/**
 * Body of the lazy-view member of the wrapped lists: a stream over the elements.
 */
public final class MethodRegistry {
    private MethodRegistry() {
    }

    public static void install(Object self) {
    }

    public static <T> T create(Object self) {
        return (T) Delegates.streamOf(Delegates.elementsOf(self));
    }
}
