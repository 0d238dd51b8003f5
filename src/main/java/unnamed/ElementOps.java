package unnamed;

/**
 * Builder trait bodies for the builders that mix the trait in under these names; each one is the
 * matching BuilderOps member (size hints and mapResult).
 */
public final class ElementOps {
    private ElementOps() {
    }

    public static void attach(Object self) {
    }

    public static void ensureCapacity(Object self, int size) {
        BuilderOps.sizeHint(self, size);
    }

    public static void setAt(Object self, int size, Object boundingColl) {
        BuilderOps.sizeHintBounded(self, size, boundingColl);
    }

    public static void setAt(Object self, Object coll, int delta) {
        BuilderOps.sizeHint(self, coll, delta);
    }

    public static <T> T filter(Object self, Object f) {
        return BuilderOps.mapResult(self, f);
    }

    public static int size(Object self) {
        return BuilderOps.sizeHintDefaultDelta(self);
    }
}
