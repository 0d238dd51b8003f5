package unnamed;

/**
 * Bodies of the Builder trait: size hints and mapResult. A size hint is only passed on when the
 * collection it is taken from knows its size cheaply (an indexed sequence); the builder itself
 * decides what to do with it.
 */
public final class BuilderOps {
    private BuilderOps() {
    }

    public static void init(Object self) {
    }

    /** The trait ignores size hints; builders that can use one override it. */
    public static void sizeHint(Object self, int size) {
    }

    /** Hints the size of coll plus delta when coll is indexed. */
    public static void sizeHint(Object self, Object coll, int delta) {
        if (coll instanceof IndexedSequence && self instanceof CanBuild) {
            ((CanBuild<?, ?>) self).sizeHint(((IndexedSequence<?>) coll).length() + delta);
        }
    }

    /** Hints size, but no more than the size of the bounding collection when that one is indexed. */
    public static void sizeHintBounded(Object self, int size, Object boundingColl) {
        if (boundingColl instanceof IndexedSequence && self instanceof CanBuild) {
            ((CanBuild<?, ?>) self).sizeHint(Math.min(size, ((IndexedSequence<?>) boundingColl).length()));
        }
    }

    /** The default delta of sizeHint(coll, delta). */
    public static int sizeHintDefaultDelta(Object self) {
        return 0;
    }

    /** A builder that adds to this one and hands out f applied to this one's result. */
    public static <T> T mapResult(Object self, Object f) {
        return (T) new MappedBuilder((CanBuild<Object, Object>) self, f);
    }

    static final class MappedBuilder implements CanBuild<Object, Object> {
        private final CanBuild<Object, Object> underlying;
        private final Object f;

        MappedBuilder(CanBuild<Object, Object> underlying, Object f) {
            this.underlying = underlying;
            this.f = f;
        }

        @Override
        public CanBuild<Object, Object> append(Object elem) {
            underlying.append(elem);
            return this;
        }

        @Override
        public Object result() {
            return Delegates.applyFn(f, underlying.result());
        }

        @Override
        public void sizeHint(int size) {
            underlying.sizeHint(size);
        }
    }
}
