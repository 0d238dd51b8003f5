package unnamed;

/**
 * Bodies of the TraversableLike trait: concatenation, map and filters build their result with the
 * given builder factory or the collection's own builder, so the result is of the same kind.
 */
public final class TraversableLikeSupport {
    private TraversableLikeSupport() {
    }

    public static void init(Object self) {
    }

    /** The collection's own builder when it has one, otherwise a buffer builder. */
    static CanBuild<Object, Object> builderOf(Object self) {
        if (self instanceof SeqBase) {
            return (CanBuild<Object, Object>) ((SeqBase) self).newBuilder();
        }
        return Delegates.bufferBuilder();
    }

    /** The builder the factory gives for this collection, or the collection's own. */
    static CanBuild<Object, Object> builderOf(Object self, Object factory) {
        if (factory instanceof CanBuildFrom) {
            return ((CanBuildFrom<Object, Object, Object>) factory).apply(self);
        }
        return builderOf(self);
    }

    public static Object concat(Object self, Object other, Object factory) {
        CanBuild<Object, Object> b = builderOf(self, factory);
        for (Object x : Delegates.elementsOf(self)) {
            b.append(x);
        }
        for (Object x : Delegates.elementsOf(other)) {
            b.append(x);
        }
        return b.result();
    }

    public static Object map(Object self, Object f, Object factory) {
        CanBuild<Object, Object> b = builderOf(self, factory);
        for (Object x : Delegates.elementsOf(self)) {
            b.append(Delegates.applyFn(f, x));
        }
        return b.result();
    }

    public static Object filter(Object self, Object p) {
        CanBuild<Object, Object> b = builderOf(self);
        for (Object x : Delegates.elementsOf(self)) {
            if (Delegates.test(p, x)) {
                b.append(x);
            }
        }
        return b.result();
    }

    public static Object filterNot(Object self, Object p) {
        CanBuild<Object, Object> b = builderOf(self);
        for (Object x : Delegates.elementsOf(self)) {
            if (!Delegates.test(p, x)) {
                b.append(x);
            }
        }
        return b.result();
    }

    public static <T> T repr(Object self) {
        return (T) self;
    }

    public static String stringPrefix(Object self) {
        return Delegates.stringPrefix(self);
    }

    public static <T> T toIterator(Object self) {
        return (T) Delegates.iteratorOf(Delegates.elementsOf(self));
    }
}
