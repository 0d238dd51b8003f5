/*
 * Static bodies that take the collection as self and read its elements afresh through xs on each
 * call, keeping no state between calls. Many public methods are aliases forwarding to a few cores:
 * forall, exists and sameElements for predicates, find, head and elementAtIndex for access, range
 * for slices, and Delegates factories for views. isFunction decides whether an argument is a
 * predicate or a collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Bodies of the IterableLike trait: element access, searches, predicates over all elements,
 * slices and the iterable/stream views of a collection. The collection's elements are read in
 * order through its own traversal (see Delegates.elementsOf).
 */
public final class Strings {
    private Strings() {
    }

    /**
     * init, register, install and seal do nothing, so no call order is needed.
     */
    public static void init(Object self) {
    }

    public static void register(Object self) {
    }

    public static void install(Object self) {
    }

    public static void seal(Object self) {
    }

    /**
     * Called at the start of each operation rather than cached, so every answer reflects the
     * elements at call time.
     */
    private static List<Object> xs(Object self) {
        return Delegates.elementsOf(self);
    }

    /** Whether the argument is a function (a predicate) rather than another collection. */
    private static boolean isFunction(Object arg) {
        // Null and every other value count as collections in forallOrSame and existsOrSame.
        return arg instanceof UnaryFunction2 || arg instanceof java.util.function.Function
                || arg instanceof java.util.function.Predicate;
    }

    // predicates

    public static boolean forall(Object self, Object p) {
        // Stops at the first failing element; an empty collection gives true. For [1, 2, 3] and x
        // > 1 it returns false at 1.
        for (Object x : xs(self)) {
            if (!Delegates.test(p, x)) {
                return false;
            }
        }
        return true;
    }

    /** With a predicate, whether an element satisfies it; with a collection, sameElements. */
    public static boolean exists(Object self, Object p) {
        // A null p skips sameElements and reaches the loop, so an empty collection gives false
        // without p being tested.
        if (!isFunction(p) && p != null) {
            return sameElements(self, p);
        }
        for (Object x : xs(self)) {
            if (Delegates.test(p, x)) {
                return true;
            }
        }
        return false;
    }

    /** Same elements in the same order, compared with the runtime's equality. */
    public static boolean sameElements(Object self, Object that) {
        List<Object> a = xs(self);
        List<Object> b = Delegates.elementsOf(that);
        // Lengths are checked first: [1, 2] against [1, 2, 3] is false before any element is
        // compared.
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            // By position, so [1, 2] against [2, 1] fails at index 0.
            if (!Comparisons.areEqual(a.get(i), b.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** forall with a predicate; with another collection, whether both hold the same elements. */
    private static boolean forallOrSame(Object self, Object arg) {
        // Unlike exists, null goes to sameElements here, since it is not a function.
        return isFunction(arg) ? forall(self, arg) : sameElements(self, arg);
    }

    private static boolean existsOrSame(Object self, Object arg) {
        // Non-functions go straight to sameElements, so exists's own null path is never reached
        // from here.
        return isFunction(arg) ? exists(self, arg) : sameElements(self, arg);
    }

    /**
     * all, forallWhere, matchesAll, testAll, check, containsAllOf and containsWhere go through
     * forallOrSame; anyMatch, contains, existsPair and remove go through existsOrSame.
     */
    public static boolean all(Object self, Object p) {
        return forallOrSame(self, p);
    }

    public static boolean forallWhere(Object self, Object p) {
        return forallOrSame(self, p);
    }

    public static boolean matchesAll(Object self, Object p) {
        return forallOrSame(self, p);
    }

    public static boolean testAll(Object self, Object p) {
        return forallOrSame(self, p);
    }

    public static boolean check(Object self, Object p) {
        return forallOrSame(self, p);
    }

    public static boolean containsAllOf(Object self, Object that) {
        return forallOrSame(self, that);
    }

    public static boolean anyMatch(Object self, Object p) {
        return existsOrSame(self, p);
    }

    public static boolean contains(Object self, Object p) {
        return existsOrSame(self, p);
    }

    public static boolean containsWhere(Object self, Object p) {
        return forallOrSame(self, p);
    }

    public static boolean existsPair(Object self, Object p) {
        return existsOrSame(self, p);
    }

    public static boolean remove(Object self, Object p) {
        return existsOrSame(self, p);
    }

    /** IterableLike.canEqual: any two iterables may be compared. */
    public static boolean canEqual(Object self, Object other) {
        return true;
    }

    // searches

    public static Maybe<Object> find(Object self, Object p) {
        // The first match in traversal order ends the search; later elements are not tested.
        for (Object x : xs(self)) {
            if (Delegates.test(p, x)) {
                return new Some<Object>(x);
            }
        }
        // No match, or an empty collection, gives the shared empty option, cast unchecked through
        // Maybe<?>.
        return (Maybe<Object>) (Maybe<?>) OptionNone.INSTANCE;
    }

    public static Maybe<Object> findPair(Object self, Object p) {
        return find(self, p);
    }

    public static Maybe<Object> filterOption(Object self, Object p) {
        return find(self, p);
    }

    // element access

    public static Object head(Object self) {
        List<Object> all = xs(self);
        // An empty collection throws, naming its simple class name in the message.
        if (all.isEmpty()) {
            throw new NoSuchElementException("head of empty " + Delegates.simpleName(self));
        }
        return all.get(0);
    }

    public static Object first(Object self) {
        return head(self);
    }

    public static Object element(Object self) {
        return head(self);
    }

    /** The last element, as reduce() without an operator gives for a one-pass fold. */
    public static Object reduce(Object self) {
        return SeqOps.last(self);
    }

    /** The element at the index; IndexOutOfBoundsException outside the collection. */
    public static Object elementAtIndex(Object self, int index) {
        List<Object> all = xs(self);
        // With three elements, index 3 or -1 throws with the index as the message.
        if (index < 0 || index >= all.size()) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return all.get(index);
    }

    /** The first n elements (take). */
    public static <T> T elementAt(Object self, int n) {
        // On [a, b, c], n = 2 gives a sequence of [a, b].
        return take(self, n);
    }

    public static Object get(Object self, int index) {
        return elementAtIndex(self, index);
    }

    public static Object getAt(Object self, int index) {
        return elementAtIndex(self, index);
    }

    public static Object getAtBoxed(Object self, int index) {
        return elementAtIndex(self, index);
    }

    public static Object getValueAt(Object self, int index) {
        return elementAtIndex(self, index);
    }

    /** The element at the index, or null where the index is outside the collection. */
    public static Object elementAtOrNull(Object self, int index) {
        List<Object> all = xs(self);
        // Never throws: with two elements, -1 and 5 give null, as does a stored null element.
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    /** All but the first n elements (drop). */
    public static <T> T getOrNull(Object self, int n) {
        // On [a, b, c], n = 1 gives a sequence of [b, c].
        return drop(self, n);
    }

    // traversal

    public static void each(Object self, Object f) {
        // each, forEach and partitionBy all hand f to Delegates.eachFn.
        Delegates.eachFn(self, f);
    }

    public static void forEach(Object self, Object f) {
        Delegates.eachFn(self, f);
    }

    public static void partitionBy(Object self, Object f) {
        Delegates.eachFn(self, f);
    }

    /**
     * The parameter xs is the copy target, not the xs helper; this and the four methods below pass
     * their arguments to Delegates.copyArr unchanged.
     */
    public static void copyToArray(Object self, Object xs, int start, int len) {
        Delegates.copyArr(self, xs, start, len);
    }

    public static void copyRange(Object self, Object xs, int start, int len) {
        Delegates.copyArr(self, xs, start, len);
    }

    public static void fillRange(Object self, Object xs, int start, int len) {
        Delegates.copyArr(self, xs, start, len);
    }

    public static void updateRange(Object self, Object xs, int start, int len) {
        Delegates.copyArr(self, xs, start, len);
    }

    public static void addObject(Object self, Object xs, int start, int len) {
        Delegates.copyArr(self, xs, start, len);
    }

    public static Object[] toArray(Object self) {
        return xs(self).toArray();
    }

    // slices

    private static List<Object> range(List<Object> all, int from, int until) {
        // Both bounds are clamped, so bad bounds shorten or empty the slice instead of throwing.
        // With five elements, (3, 10) gives [3, 5), (-2, 2) gives [0, 2) and (4, 1) nothing.
        int lo = Math.max(0, Math.min(from, all.size()));
        int hi = Math.max(lo, Math.min(until, all.size()));
        // Copied so the result does not share a sublist view of the list xs returned.
        return new ArrayList<Object>(all.subList(lo, hi));
    }

    public static <T> T take(Object self, int n) {
        List<Object> all = xs(self);
        // Negative n takes nothing; n past the end takes everything.
        return (T) Delegates.seqOf(range(all, 0, n));
    }

    public static <T> T drop(Object self, int n) {
        List<Object> all = xs(self);
        return (T) Delegates.seqOf(range(all, n, all.size()));
    }

    public static <T> T takeRight(Object self, int n) {
        List<Object> all = xs(self);
        // Negative n counts as 0. With five elements, n = 2 slices from 3; n = 9 starts at -4,
        // clamped to 0, keeping everything.
        return (T) Delegates.seqOf(range(all, all.size() - Math.max(n, 0), all.size()));
    }

    public static <T> T dropRight(Object self, int n) {
        List<Object> all = xs(self);
        // With five elements, n = 2 keeps [0, 3); n = 9 gives until -4, raised to lo = 0, so
        // nothing is kept.
        return (T) Delegates.seqOf(range(all, 0, all.size() - Math.max(n, 0)));
    }

    public static <T> T filter(Object self, Object p) {
        return (T) Delegates.filterWith(self, p);
    }

    public static <T> T filtered(Object self, Object p) {
        return (T) Delegates.filterWith(self, p);
    }

    // views

    public static <T> T seq(Object self) {
        // seq and sequential return the same object, only cast to the caller's type.
        return (T) self;
    }

    public static <T> T sequential(Object self) {
        return (T) self;
    }

    public static <T> T cursor(Object self) {
        return (T) Delegates.iteratorOf(xs(self));
    }

    public static <T> T headed(Object self) {
        // headed, headView, toStream, toHeaded, toBufferSeq and asSeq all build a stream through
        // Delegates.streamOf.
        return (T) Delegates.streamOf(xs(self));
    }

    public static <T> T headView(Object self) {
        return (T) Delegates.streamOf(xs(self));
    }

    public static <T> T toStream(Object self) {
        return (T) Delegates.streamOf(xs(self));
    }

    public static <T> T toHeaded(Object self) {
        return (T) Delegates.streamOf(xs(self));
    }

    public static <T> T toBufferSeq(Object self) {
        return (T) Delegates.streamOf(xs(self));
    }

    public static <T> T asSeq(Object self) {
        return (T) Delegates.streamOf(xs(self));
    }

    /**
     * toIterable, matrixStack and asCollection all build a sequence through Delegates.seqOf.
     */
    public static <T> T toIterable(Object self) {
        return (T) Delegates.seqOf(xs(self));
    }

    public static <T> T matrixStack(Object self) {
        return (T) Delegates.seqOf(xs(self));
    }

    public static <T> T asCollection(Object self) {
        return (T) Delegates.seqOf(xs(self));
    }

    public static <T> T asSet(Object self) {
        return Delegates.setOf(xs(self));
    }
}
