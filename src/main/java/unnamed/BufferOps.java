package unnamed;

/**
 * The Builder trait as buffers and growable sets mix it in. The static members are its bodies
 * under the names those classes use: size hints and mapResult, each the matching BuilderOps member.
 */
public interface BufferOps {
    static void install(Object self) {
    }

    static void shrink(Object self, int size) {
        BuilderOps.sizeHint(self, size);
    }

    static void setAt(Object self, int size, Object boundingColl) {
        BuilderOps.sizeHintBounded(self, size, boundingColl);
    }

    static void insertAt(Object self, Object coll, int delta) {
        BuilderOps.sizeHint(self, coll, delta);
    }

    static <T> T mapInPlace(Object self, Object f) {
        return BuilderOps.mapResult(self, f);
    }

    /** The number of elements added so far. */
    static int size(Object self) {
        if (self instanceof HashSetAdapter) {
            return ((HashSetAdapter<?>) self).count();
        }
        return ((IntStackBuffer<?>) self).count();
    }
}
