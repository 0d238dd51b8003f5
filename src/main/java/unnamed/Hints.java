package unnamed;

/**
 * Bodies of the Builder/BufferLike trait members of the list buffer: size hints (a linked list
 * has no capacity to prepare, so they are passed on to BuilderOps and change nothing), the hinted
 * size and the in-place transform.
 */
public final class Hints {
    private Hints() {
    }

    public static void init(Object self) {
    }

    /** sizeHintBounded(size, boundingColl). */
    public static void hintAt(Object self, int size, Object boundingColl) {
        BuilderOps.sizeHintBounded(self, size, boundingColl);
    }

    /** sizeHint(coll, delta). */
    public static void hintFrom(Object self, Object coll, int delta) {
        BuilderOps.sizeHint(self, coll, delta);
    }

    public static void sizeHint(Object self, int size) {
        BuilderOps.sizeHint(self, size);
    }

    /** The number of elements. */
    public static int hintedSize(Object self) {
        return Delegates.count(self);
    }

    /** Replaces every element with f applied to it and returns the buffer. */
    public static <T> T transformBuffer(ListBuffer self, Object f) {
        int len = self.size();
        for (int i = 0; i < len; i++) {
            self.update(i, Delegates.applyFn(f, self.elementAt(i)));
        }
        return (T) self;
    }
}
