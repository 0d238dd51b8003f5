package unnamed;

import java.util.List;

/**
 * Bodies of the SeqLike trait for vectors: segment length, sorting, element-wise correspondence,
 * size, reverse and the string form.
 */
public final class SeqLikeSupport {
    private SeqLikeSupport() {
    }

    public static void init(Object self) {
    }

    /** How many elements from index from onwards satisfy p, up to the first that does not. */
    public static int segmentLength(Object self, Object p, int from) {
        List<Object> xs = Delegates.elementsOf(self);
        int i = Math.max(from, 0);
        int n = 0;
        while (i < xs.size() && Delegates.test(p, xs.get(i))) {
            n++;
            i++;
        }
        return n;
    }

    /** The elements in the order of the given ordering (a stable sort). */
    public static <T> T sorted(Object self, Object ord) {
        List<Object> xs = Delegates.elementsOf(self);
        java.util.Comparator<Object> cmp = ord instanceof java.util.Comparator
                ? (java.util.Comparator<Object>) ord
                : (a, b) -> ((Comparable<Object>) a).compareTo(b);
        xs.sort(cmp);
        return (T) Delegates.bufferOf(xs);
    }

    /** Same length, and p holds for each pair of elements at the same index. */
    public static boolean corresponds(Object self, Object that, Object p) {
        List<Object> a = Delegates.elementsOf(self);
        List<Object> b = Delegates.elementsOf(that);
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!NumberUtils.unboxBoolean(Delegates.applyOp(p, a.get(i), b.get(i)))) {
                return false;
            }
        }
        return true;
    }

    public static int size(Object self) {
        return Delegates.count(self);
    }

    public static <T> T reverse(Object self) {
        List<Object> xs = Delegates.elementsOf(self);
        java.util.Collections.reverse(xs);
        return (T) Delegates.bufferOf(xs);
    }

    public static String asString(Object self) {
        return Delegates.describe(self);
    }
}
