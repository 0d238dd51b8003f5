package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Bodies of the SeqLike/SetLike view and builder members the hash set and map mix in: element
 * added at either end, the tail, concatenation, mapping and a builder for a new set.
 */
public final class Views {
    private Views() {
    }

    public static void register(Object self) {
    }

    public static void install(Object self) {
    }

    /** A builder that adds to a new, empty hash set and hands it out. */
    public static <T> T newResultBuilder(Object self) {
        return (T) new SetBuilder();
    }

    static final class SetBuilder implements CanBuild<Object, Object> {
        private final HashSetAdapter<Object> set = new HashSetAdapter<Object>();

        @Override
        public CanBuild<Object, Object> append(Object elem) {
            set.addElem(elem);
            return this;
        }

        @Override
        public Object result() {
            return set;
        }
    }

    public static <T> T appendedOne(Object self, Object v) {
        List<Object> xs = Delegates.elementsOf(self);
        xs.add(v);
        return (T) Delegates.bufferOf(xs);
    }

    public static <T> T prependedOne(Object self, Object v) {
        List<Object> xs = Delegates.elementsOf(self);
        xs.add(0, v);
        return (T) Delegates.bufferOf(xs);
    }

    public static <T> T tailView(Object self) {
        List<Object> xs = Delegates.elementsOf(self);
        if (xs.isEmpty()) {
            throw new UnsupportedOperationException("tail of empty " + Delegates.simpleName(self));
        }
        return (T) Delegates.bufferOf(xs.subList(1, xs.size()));
    }

    public static <T> T viewOf(Object self, Object that) {
        List<Object> xs = Delegates.elementsOf(self);
        xs.addAll(Delegates.elementsOf(that));
        return (T) Delegates.bufferOf(xs);
    }

    public static <T> T mapFunction(Object self, Object f) {
        List<Object> out = new ArrayList<>();
        for (Object x : Delegates.elementsOf(self)) {
            out.add(Delegates.applyFn(f, x));
        }
        return (T) Delegates.bufferOf(out);
    }
}
