package unnamed;

/**
 * Builder trait bodies for the builders that mix the trait in under these names; each one is the
 * matching BuilderOps member (size hints and mapResult).
 */
public final class BuilderSupport {
    private BuilderSupport() {
    }

    public static void init(Object self) {
    }

    public static void removeAt(Object self, int size) {
        BuilderOps.sizeHint(self, size);
    }

    public static void insertAt(Object self, int size, Object boundingColl) {
        BuilderOps.sizeHintBounded(self, size, boundingColl);
    }

    public static void insertAtReversed(Object self, Object coll, int delta) {
        BuilderOps.sizeHint(self, coll, delta);
    }

    public static <T> T filter(Object self, Object f) {
        return BuilderOps.mapResult(self, f);
    }

    public static int sizeOf(Object self) {
        return BuilderOps.sizeHintDefaultDelta(self);
    }
}
