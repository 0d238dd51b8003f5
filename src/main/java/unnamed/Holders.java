package unnamed;

/**
 * Body of flatMap for the small maps: the collections f gives for each element, concatenated.
 */
public final class Holders {
    private Holders() {
    }

    public static void attach(Object self) {
    }

    public static <T> T flatMap(Object self, Object f) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (Object x : Delegates.elementsOf(self)) {
            out.addAll(Delegates.elementsOf(Delegates.applyFn(f, x)));
        }
        return (T) Delegates.bufferOf(out);
    }
}
