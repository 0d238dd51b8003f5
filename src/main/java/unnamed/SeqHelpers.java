package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Bodies of the TraversableLike transformers for the map wrappers: concatenation, map and tail,
 * each giving a new collection; plus the iterator and the collection itself.
 */
public final class SeqHelpers {
    private SeqHelpers() {
    }

    public static void initialize(Object self) {
    }

    private static List<Object> mapped(Object self, Object f) {
        List<Object> out = new ArrayList<>();
        for (Object x : Delegates.elementsOf(self)) {
            out.add(Delegates.applyFn(f, x));
        }
        return out;
    }

    private static List<Object> flatMapped(Object self, Object f) {
        List<Object> out = new ArrayList<>();
        for (Object x : Delegates.elementsOf(self)) {
            out.addAll(Delegates.elementsOf(Delegates.applyFn(f, x)));
        }
        return out;
    }

    private static List<Object> concat(Object self, Object that) {
        List<Object> out = Delegates.elementsOf(self);
        out.addAll(Delegates.elementsOf(that));
        return out;
    }

    private static List<Object> tailOf(Object self) {
        List<Object> xs = Delegates.elementsOf(self);
        if (xs.isEmpty()) {
            throw new UnsupportedOperationException("tail of empty " + Delegates.simpleName(self));
        }
        return xs.subList(1, xs.size());
    }

    public static Object combine(Object self, Object that, Object factory) {
        return Delegates.bufferOf(concat(self, that));
    }

    public static Object combineWith(Object self, Object f, Object factory) {
        return Delegates.bufferOf(mapped(self, f));
    }

    public static Object map(Object self, Object f) {
        return Delegates.bufferOf(mapped(self, f));
    }

    public static Object tail(Object self) {
        return Delegates.bufferOf(tailOf(self));
    }

    public static <T> T identity(Object self) {
        return (T) self;
    }

    public static <T> T iterator(Object self) {
        return (T) Delegates.iteratorOf(Delegates.elementsOf(self));
    }
}
