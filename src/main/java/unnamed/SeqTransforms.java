/*
 * Most transformers turn the receiver into a list with Delegates.elementsOf, reshape that list and
 * wrap the result back with Delegates.bufferOf. Map and filter instead hand the receiver and
 * function straight to Holders and Delegates.
 */
package unnamed;

import java.util.List;

/**
 * Bodies of the TraversableLike transformers for the array wrappers: concatenation, map, flatMap,
 * filter and tail, each giving a new collection; plus the iterator and the collection itself.
 */
public final class SeqTransforms {
    private SeqTransforms() {
    }

    public static void init(Object self) {
    }

    private static List<Object> concat(Object self, Object that) {
        // Self's elements come first in order, then that's, so [1, 2] and [3] give [1, 2, 3].
        List<Object> out = Delegates.elementsOf(self);
        out.addAll(Delegates.elementsOf(that));
        return out;
    }

    private static List<Object> tailOf(Object self) {
        // An empty receiver throws, with its simple name in the message. Otherwise the result is
        // the view from index 1 to the end, so [a, b, c] gives [b, c].
        List<Object> xs = Delegates.elementsOf(self);
        if (xs.isEmpty()) {
            throw new UnsupportedOperationException("tail of empty " + Delegates.simpleName(self));
        }
        return xs.subList(1, xs.size());
    }

    public static Object combineWith(Object self, Object that, Object factory) {
        return Delegates.bufferOf(concat(self, that));
    }

    public static Object scanWith(Object self, Object f, Object factory) {
        return Delegates.applyTo(self, f);
    }

    public static Object map(Object self, Object f) {
        return Holders.flatMap(self, f);
    }

    public static Object filter(Object self, Object p) {
        return Delegates.filterWith(self, p);
    }

    public static Object tail(Object self) {
        return Delegates.bufferOf(tailOf(self));
    }

    public static <T> T identity(Object self) {
        return (T) self;
    }

    public static <T> T iterator(Object self) {
        // The iterator runs over the element list taken at call time, so it reflects the receiver
        // as it was then.
        return (T) Delegates.iteratorOf(Delegates.elementsOf(self));
    }
}
