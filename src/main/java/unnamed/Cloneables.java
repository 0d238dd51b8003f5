package unnamed;

/**
 * Body of clone for the wrapped lists: a new buffer holding the same elements.
 */
public final class Cloneables {
    private Cloneables() {
    }

    public static void install(Object self) {
    }

    public static Object clone(Object self) {
        return Delegates.bufferOf(Delegates.elementsOf(self));
    }
}
