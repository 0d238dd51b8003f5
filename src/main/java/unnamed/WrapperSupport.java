package unnamed;

/**
 * Builder trait bodies for the builders that mix the trait in under these names; each one is the
 * matching BuilderOps member (size hints and mapResult).
 */
public final class WrapperSupport {
    private WrapperSupport() {
    }

    public static void register(Object self) {
    }

    public static void setFlag(Object self, int size) {
        BuilderOps.sizeHint(self, size);
    }

    public static void dispatchEvent(Object self, int size, Object boundingColl) {
        BuilderOps.sizeHintBounded(self, size, boundingColl);
    }

    public static void dispatchWith(Object self, Object coll, int delta) {
        BuilderOps.sizeHint(self, coll, delta);
    }

    public static <T> T mapTo(Object self, Object f) {
        return BuilderOps.mapResult(self, f);
    }

    public static int size(Object self) {
        return BuilderOps.sizeHintDefaultDelta(self);
    }
}
