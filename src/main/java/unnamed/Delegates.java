/*
 * Collection operations are written once here as static methods over an untyped receiver. Nearly
 * every operation first turns the receiver into a plain list through elementsOf, which picks the
 * first shape that fits. It then works on that list: folding, joining into strings, copying into
 * arrays or growable targets, or building a new buffer, list, sequence, stream, set or map.
 * Functions and operators are accepted in several forms through applyFn and applyOp. A per-thread
 * record of running traversals lets a class define one traversal through another without endless
 * recursion. The many short methods are alternative names that forward to these helpers.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bodies of the traversal traits (TraversableOnce, Traversable, Iterator) shared by the collection
 * classes. Each method takes the collection as its first argument and works on its elements as
 * they are handed out by its own traversal (foreach, iterator, or the JDK/array shape it has).
 * The helpers at the top are the common part the other trait holders build on.
 */
public final class Delegates {
    private Delegates() {
    }

    /** A function object around a JDK function, for the traversals that take a UnaryFunction2. */
    static final class Fn extends FunctionBase<Object, Object> {
        private final java.util.function.Function<Object, Object> body;

        Fn(java.util.function.Function<Object, Object> body) {
            this.body = body;
        }

        @Override
        public Object apply(Object x) {
            return body.apply(x);
        }
    }

    // ---- common helpers -------------------------------------------------------------------

    /**
     * The (object, access path) pairs whose traversal is running on this thread. A class may build
     * one traversal on another (foreach on iterator, or the reverse); when a path comes back to the
     * same object while it is still running, the next path is taken instead of recursing.
     */
    private static final ThreadLocal<Map<Object, Set<String>>> ACTIVE =
            ThreadLocal.withInitial(IdentityHashMap::new);

    /**
     * Marks the pair as running and returns true. False means the object is already inside this
     * path on this thread, and the caller skips that branch. Objects are keyed by identity, so two
     * equal but distinct collections are tracked apart.
     */
    private static boolean enter(Object self, String path) {
        return ACTIVE.get().computeIfAbsent(self, k -> new HashSet<>()).add(path);
    }

    /**
     * The object's entry is dropped once no path of it is running, so the map does not keep
     * finished objects. Every enter that returned true is paired with a leave in a finally block.
     */
    private static void leave(Object self, String path) {
        Map<Object, Set<String>> active = ACTIVE.get();
        Set<String> paths = active.get(self);
        if (paths != null) {
            paths.remove(path);
            if (paths.isEmpty()) {
                active.remove(self);
            }
        }
    }

    /** Whether the object hands out an iterator over its elements. */
    private static boolean hasOwnIterator(Object self) {
        return self instanceof SeqBase || self instanceof Exists || self instanceof Streamable
                || self instanceof MatrixStack;
    }

    /**
     * This is only called after hasOwnIterator has returned true, so the last cast meets no other
     * type.
     */
    private static Sequence<?> ownIterator(Object self) {
        if (self instanceof SeqBase) {
            return ((SeqBase) self).iterator();
        }
        if (self instanceof Exists) {
            return ((Exists<?>) self).iterator();
        }
        if (self instanceof Streamable) {
            return ((Streamable<?>) self).iterator();
        }
        return ((MatrixStack<?>) self).iterator();
    }

    /** The elements of a collection, an iterator, an option, an array or a char sequence, in order. */
    public static List<Object> elementsOf(Object self) {
        // A new list is made on each call, so callers may change it freely.
        final List<Object> out = new ArrayList<>();
        if (self == null) {
            return out;
        }
        // JDK collections come first, so a collection that also fits a later shape is read in its
        // own iteration order.
        if (self instanceof java.util.Collection) {
            out.addAll((java.util.Collection<?>) self);
            return out;
        }
        if (self instanceof Iterable) {
            for (Object x : (Iterable<?>) self) {
                out.add(x);
            }
            return out;
        }
        // A JDK Iterator, like an Enumeration below, is read to its end and has no elements left
        // afterwards.
        if (self instanceof Iterator) {
            Iterator<?> it = (Iterator<?>) self;
            while (it.hasNext()) {
                out.add(it.next());
            }
            return out;
        }
        if (self instanceof Enumeration) {
            Enumeration<?> en = (Enumeration<?>) self;
            while (en.hasMoreElements()) {
                out.add(en.nextElement());
            }
            return out;
        }
        // Arrays of primitives are read through reflection with each element boxed: an int[] {1,
        // 2} gives the Integers 1 and 2.
        if (self.getClass().isArray()) {
            int n = Array.getLength(self);
            for (int i = 0; i < n; i++) {
                out.add(Array.get(self, i));
            }
            return out;
        }
        // An empty option gives no element; a full one gives exactly one.
        if (self instanceof Maybe) {
            Maybe<?> m = (Maybe<?>) self;
            if (!m.isEmpty()) {
                out.add(m.get());
            }
            return out;
        }
        // Each cell's value is taken and its tail resolved in turn until an empty cell is reached,
        // so every tail is forced.
        if (self instanceof Headed) {
            Headed<?> h = (Headed<?>) self;
            while (!h.isEmpty()) {
                out.add(h.getValue());
                h = (Headed<?>) h.getResolved();
            }
            return out;
        }
        if (self instanceof ConsList) {
            // A linked list: its head does not move on, the tail is the rest of the list.
            for (ConsList<?> l = (ConsList<?>) self; !l.isEmpty(); l = l.next()) {
                out.add(l.getHead());
            }
            return out;
        }
        // The iterator shape is tried before the object's own iterator. If this path is already
        // running for the object, for example because its nonEmpty or head comes back here, the
        // later shapes are tried instead.
        if (self instanceof Sequence && enter(self, "next")) {
            // An iterator: nonEmpty tells whether an element is left, head hands it out and moves on.
            try {
                Sequence<?> it = (Sequence<?>) self;
                while (it.nonEmpty()) {
                    out.add(it.head());
                }
                return out;
            } finally {
                leave(self, "next");
            }
        }
        if (self instanceof TableBacked) {
            // A hash table: the elements are its occupied slots.
            for (Object x : ((TableBacked) self).getTable()) {
                // Empty slots are null and are skipped.
                if (x != null) {
                    out.add(x);
                }
            }
            return out;
        }
        if (hasOwnIterator(self) && enter(self, "iterator")) {
            try {
                // The iterator that is returned is read through elementsOf in turn.
                return elementsOf(ownIterator(self));
            } finally {
                leave(self, "iterator");
            }
        }
        if ((self instanceof Builder || self instanceof Sequence3) && enter(self, "foreach")) {
            try {
                // A collecting function is handed to foreach; it returns Unit because its result
                // is not used.
                UnaryFunction2<Object, Object> add = new Fn(x -> {
                    out.add(x);
                    return Unit.INSTANCE;
                });
                if (self instanceof Builder) {
                    ((Builder<Object>) self).foreach(add);
                } else {
                    ((Sequence3<Object, ?>) self).foreach(add);
                }
                return out;
            } finally {
                leave(self, "foreach");
            }
        }
        if (self instanceof Collector && enter(self, "indexed")) {
            try {
                Collector<Object> c = (Collector<Object>) self;
                // The length is read once, before the loop.
                int n = c.length();
                for (int i = 0; i < n; i++) {
                    out.add(c.get2(i));
                }
                return out;
            } finally {
                leave(self, "indexed");
            }
        }
        // This is the last shape tried. A String or other char sequence gives its chars boxed as
        // Character, one per UTF-16 unit.
        if (self instanceof CharSequence) {
            CharSequence cs = (CharSequence) self;
            for (int i = 0; i < cs.length(); i++) {
                out.add(cs.charAt(i));
            }
            return out;
        }
        // An object that fits no branch, or whose fitting paths are all already running on this
        // thread, ends here.
        throw new UnsupportedOperationException("not traversable: " + self.getClass().getName());
    }

    /** Applies a function value (UnaryFunction2, a buffer to add to, or a JDK function) to x. */
    public static Object applyFn(Object f, Object x) {
        // The forms are tried in this order, so an object that is both a UnaryFunction2 and a JDK
        // Function is called as a UnaryFunction2. A Collector counts as a function that adds its
        // argument, and a Predicate's answer comes back boxed.
        if (f instanceof UnaryFunction2) {
            return ((UnaryFunction2<Object, Object>) f).apply(x);
        }
        if (f instanceof Collector) {
            ((Collector<Object>) f).add2(x);
            return Unit.INSTANCE;
        }
        if (f instanceof java.util.function.Function) {
            return ((java.util.function.Function<Object, Object>) f).apply(x);
        }
        if (f instanceof java.util.function.Predicate) {
            return ((java.util.function.Predicate<Object>) f).test(x);
        }
        if (f instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<Object>) f).accept(x);
            return Unit.INSTANCE;
        }
        // null is reported by name here, not as a NullPointerException.
        throw new IllegalArgumentException("not a function: " + (f == null ? "null" : f.getClass().getName()));
    }

    /** Applies a two-argument operator (Folder or JDK BiFunction). */
    public static Object applyOp(Object op, Object a, Object b) {
        if (op instanceof Folder) {
            return ((Folder<Object, Object, Object>) op).apply(a, b);
        }
        if (op instanceof java.util.function.BiFunction) {
            return ((java.util.function.BiFunction<Object, Object, Object>) op).apply(a, b);
        }
        // The same order rule holds: a Folder is preferred over a BiFunction.
        throw new IllegalArgumentException("not an operator: " + (op == null ? "null" : op.getClass().getName()));
    }

    /** Applies a predicate and reads its boxed boolean answer. */
    public static boolean test(Object p, Object x) {
        // Any form that applyFn takes works here, as long as NumberUtils.unboxBoolean can read its
        // answer.
        return NumberUtils.unboxBoolean(applyFn(p, x));
    }

    /** The class name without package and without the trailing parts a synthetic name carries. */
    public static String simpleName(Object self) {
        // Example: "unnamed.ListWrapper$1" loses its package to become "ListWrapper$1", then its
        // suffix to become "ListWrapper". A name that starts with '$' is kept whole, since dollar
        // must be above 0.
        String name = self.getClass().getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            name = name.substring(dot + 1);
        }
        int dollar = name.indexOf('$');
        if (dollar > 0) {
            name = name.substring(0, dollar);
        }
        return name;
    }

    /** Builds a strict stream (Headed chain) over the given elements. */
    public static <A> Headed<A> streamOf(List<?> xs) {
        // The stream is built from the last element back, with each cell's tail supplier returning
        // the part already built: [1, 2] becomes 1, then 2, then the empty stream.
        Headed<A> result = (Headed<A>) EmptyStream.INSTANCE;
        for (int i = xs.size() - 1; i >= 0; i--) {
            final Headed<A> rest = result;
            result = (Headed<A>) new ResolvedValue<Object>(xs.get(i), () -> (Headed<Object>) (Headed<?>) rest);
        }
        return result;
    }

    /** A single-pass iterator over the given elements. */
    public static <A> Sequence<A> iteratorOf(List<?> xs) {
        // The list is copied first, so later changes to xs do not show through the iterator.
        return (Sequence<A>) new IteratorWrapper<Object>(new ArrayList<Object>(xs).iterator());
    }

    /** An indexed sequence over a copy of the given elements. */
    public static <A> Chainable<A> seqOf(List<?> xs) {
        // toArray gives a new array, so the sequence does not follow later changes to xs.
        return (Chainable<A>) new ObjectArrayWrapper<Object>(xs.toArray());
    }

    /** A growable buffer holding a copy of the given elements. */
    public static <A> Collector<A> bufferOf(List<?> xs) {
        return (Collector<A>) new ListWrapper<Object>(new ArrayList<Object>(xs));
    }

    /** A builder that collects the elements it is given and hands them out as a buffer. */
    public static <A, To> CanBuild<A, To> bufferBuilder() {
        return (CanBuild<A, To>) new BufferBuilder();
    }

    static final class BufferBuilder implements CanBuild<Object, Object> {
        private final List<Object> items = new ArrayList<>();

        @Override
        public CanBuild<Object, Object> append(Object elem) {
            items.add(elem);
            return this;
        }

        @Override
        public Object result() {
            // Each result is a new buffer over a copy of the items, so appending after result does
            // not change a buffer already handed out.
            return bufferOf(items);
        }
    }

    /** The companion of the buffer collections: its builders produce buffers. */
    public static <CC> Value<CC> bufferCompanion() {
        return new Value<CC>() {
            @Override
            public <A> CanBuild<A, ?> newBuilder() {
                return bufferBuilder();
            }
        };
    }

    /** Turns a pair-shaped element into a Mapping. */
    public static Mapping<Object, Object> asMapping(Object x) {
        // A Mapping is returned as it is, and a Pair or Map.Entry is copied into a new Mapping.
        // Anything else, null included, throws IllegalArgumentException.
        if (x instanceof Mapping) {
            return (Mapping<Object, Object>) x;
        }
        if (x instanceof Pair) {
            Pair<?, ?> p = (Pair<?, ?>) x;
            return new Mapping<Object, Object>(p.first(), p.second());
        }
        if (x instanceof java.util.Map.Entry) {
            java.util.Map.Entry<?, ?> e = (java.util.Map.Entry<?, ?>) x;
            return new Mapping<Object, Object>(e.getKey(), e.getValue());
        }
        throw new IllegalArgumentException("not a pair: " + x);
    }

    /** An immutable hash map of the elements, each turned into a pair by ev (or taken as a pair). */
    public static <T> T mapOf(List<?> xs, Object ev) {
        HashTrieMap<Object, Object> map = new HashTrieMap<Object, Object>();
        for (Object x : xs) {
            // With a null ev, each element must already be pair-shaped; otherwise ev turns it into
            // one.
            Object kv = ev == null ? x : applyFn(ev, x);
            // The map is reassigned with insert's result on each step.
            map = map.insert(asMapping(kv));
        }
        return (T) map;
    }

    /** An immutable set of the distinct elements, in first-occurrence order. */
    public static <T> T setOf(List<?> xs) {
        return (T) new ElementSet<Object>(xs);
    }

    /** Immutable set over a copy of the given elements; iteration follows insertion order. */
    static final class ElementSet<A> implements ImmutableSet<A>, Hashing, Iterable<A> {
        private final Set<A> items;

        ElementSet(java.util.Collection<? extends A> xs) {
            // LinkedHashSet drops later duplicates by equals and keeps first-occurrence order; the
            // unmodifiable wrapper refuses changes.
            this.items = Collections.unmodifiableSet(new LinkedHashSet<A>(xs));
        }

        @Override
        public Iterator<A> iterator() {
            return items.iterator();
        }

        @Override
        public boolean equals(Object other) {
            // The set is equal only to another ElementSet with the same elements, in any order,
            // since Set equality ignores order.
            return other instanceof ElementSet && items.equals(((ElementSet<?>) other).items);
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }

        @Override
        public String toString() {
            // mkStr reads this set through its Iterable branch, so a set of 1 and 2 prints "Set(1,
            // 2)".
            return mkStr(this, "Set(", ", ", ")");
        }
    }

    /** A linked list of the elements, in order. */
    public static <A> ConsList<A> listOf(List<?> xs) {
        // Prepending from the last element back keeps the order: [a, b, c] gives the list a, b, c.
        ConsList<A> l = Nil.instance();
        for (int i = xs.size() - 1; i >= 0; i--) {
            l = l.prepend((A) xs.get(i));
        }
        return l;
    }

    public static String mkStr(Object self, String start, String sep, String end) {
        return addStr(self, new TextBuilder(), start, sep, end).toString();
    }

    public static TextBuilder addStr(Object self, TextBuilder b, String start, String sep, String end) {
        // The separator goes only between elements: [1, 2, 3] with "(", ", ", ")" gives "(1, 2,
        // 3)", and an empty receiver gives "()".
        b.append(start);
        boolean first = true;
        for (Object x : elementsOf(self)) {
            if (first) {
                first = false;
            } else {
                b.append(sep);
            }
            b.append(x);
        }
        b.append(end);
        return b;
    }

    public static Object foldL(Object self, Object z, Object op) {
        Object acc = z;
        for (Object x : elementsOf(self)) {
            // This is a left fold: [1, 2, 3] from 0 with subtraction gives ((0 - 1) - 2) - 3 = -6.
            acc = applyOp(op, acc, x);
        }
        return acc;
    }

    public static Object foldR(Object self, Object z, Object op) {
        List<Object> xs = elementsOf(self);
        Object acc = z;
        for (int i = xs.size() - 1; i >= 0; i--) {
            // This is a right fold: the same input gives 1 - (2 - (3 - 0)) = 2.
            acc = applyOp(op, xs.get(i), acc);
        }
        return acc;
    }

    public static Object reduceL(Object self, Object op) {
        List<Object> xs = elementsOf(self);
        // Unlike the folds there is no start value, so an empty receiver throws. A single element
        // is returned without calling op.
        if (xs.isEmpty()) {
            throw new UnsupportedOperationException("empty.reduceLeft");
        }
        Object acc = xs.get(0);
        for (int i = 1; i < xs.size(); i++) {
            acc = applyOp(op, acc, xs.get(i));
        }
        return acc;
    }

    /** Adds the numbers, keeping the element type (Int sums to Int, Double to Double...). */
    public static Object sumOf(List<Object> xs) {
        // An empty list gives Integer 0, whatever the element type would have been.
        if (xs.isEmpty()) {
            return 0;
        }
        Object first = xs.get(0);
        // The first element picks the arithmetic: Floats 1.5 and 2.0 are summed as doubles to 3.5
        // and returned as Float 3.5. Later elements must be readable by the chosen branch, or a
        // cast throws ClassCastException.
        if (first instanceof Double || first instanceof Float) {
            double d = 0;
            for (Object x : xs) {
                d += ((Number) x).doubleValue();
            }
            return first instanceof Float ? (Object) (float) d : (Object) d;
        }
        if (first instanceof java.math.BigDecimal) {
            java.math.BigDecimal s = java.math.BigDecimal.ZERO;
            for (Object x : xs) {
                s = s.add((java.math.BigDecimal) x);
            }
            return s;
        }
        if (first instanceof java.math.BigInteger) {
            java.math.BigInteger s = java.math.BigInteger.ZERO;
            for (Object x : xs) {
                s = s.add((java.math.BigInteger) x);
            }
            return s;
        }
        // Whole numbers and chars add up in a long and are narrowed to the first element's type at
        // the end, with Java's wrap-around: Bytes 100 and 100 give (byte) 200, which is -56.
        long l = 0;
        for (Object x : xs) {
            l += x instanceof Character ? (long) (Character) x : ((Number) x).longValue();
        }
        if (first instanceof Long) {
            return l;
        }
        if (first instanceof Short) {
            return (short) l;
        }
        if (first instanceof Byte) {
            return (byte) l;
        }
        if (first instanceof Character) {
            return (char) l;
        }
        return (int) l;
    }

    public static Object maxOf(Object self, Object ord, boolean max) {
        List<Object> xs = elementsOf(self);
        if (xs.isEmpty()) {
            throw new UnsupportedOperationException(max ? "empty.max" : "empty.min");
        }
        // Without a Comparator the elements' natural ordering is used, so the elements must be
        // Comparable.
        java.util.Comparator<Object> cmp = ord instanceof java.util.Comparator
                ? (java.util.Comparator<Object>) ord
                : (a, b) -> ((Comparable<Object>) a).compareTo(b);
        Object best = xs.get(0);
        for (Object x : xs) {
            int c = cmp.compare(x, best);
            // Only a strictly greater (or smaller) element replaces best, so among equal elements
            // the first one wins.
            if (max ? c > 0 : c < 0) {
                best = x;
            }
        }
        return best;
    }

    /** The array of the elements with the element class of the ClassTag. */
    public static Object arrayOf(Object self, Object tag) {
        List<Object> xs = elementsOf(self);
        // A missing or null element class falls back to Object, which gives an Object[].
        Class<?> c = tag instanceof TypedElement ? ((TypedElement<?>) tag).getBaseClass() : Object.class;
        if (c == null) {
            c = Object.class;
        }
        Object arr = Array.newInstance(c, xs.size());
        for (int i = 0; i < xs.size(); i++) {
            // Array.set unboxes for a primitive element class and throws IllegalArgumentException
            // when an element does not fit it.
            Array.set(arr, i, xs.get(i));
        }
        return arr;
    }

    /** The trait methods that take one implicit: a ClassTag gives toArray, an Ordering max, a Numeric sum. */
    public static Object withImplicit(Object self, Object arg, boolean preferMax) {
        // The kind of the implicit decides. A ClassTag gives the array. Otherwise preferMax
        // chooses between the max, with arg as the ordering, and the sum, which follows the
        // element types as sumOf does.
        if (arg instanceof TypedElement) {
            return arrayOf(self, arg);
        }
        if (preferMax) {
            return maxOf(self, arg, true);
        }
        return sumOf(elementsOf(self));
    }

    public static void copyArr(Object self, Object xs, int start, int len) {
        int n = Array.getLength(xs);
        int i = start;
        // end is start + len, capped at the array's length. The sum is taken as a long so a huge
        // len cannot wrap. Example: length 5, start 2 and len 10 give end 5, so at most three
        // elements are written.
        int end = Math.min(n, (long) start + len > Integer.MAX_VALUE ? Integer.MAX_VALUE : start + len);
        for (Object x : elementsOf(self)) {
            // Copying stops at end or when the elements run out, whichever comes first.
            if (i >= end) {
                break;
            }
            Array.set(xs, i, x);
            i++;
        }
    }

    /** Adds x to a growable collection (builder, buffer, JDK collection); a function is applied to x. */
    public static void grow(Object dest, Object x) {
        // The first matching kind wins, in this order. Anything else is treated as a function and
        // applied to x, and its result is dropped.
        if (dest instanceof CanBuild) {
            ((CanBuild<Object, ?>) dest).append(x);
        } else if (dest instanceof GrowableTarget) {
            ((GrowableTarget<Object>) dest).addObject(x);
        } else if (dest instanceof Collector) {
            ((Collector<Object>) dest).add2(x);
        } else if (dest instanceof java.util.Collection) {
            ((java.util.Collection<Object>) dest).add(x);
        } else {
            applyFn(dest, x);
        }
    }

    /** Adds every element to the destination collection. */
    public static void copyBuf(Object self, Object dest) {
        for (Object x : elementsOf(self)) {
            grow(dest, x);
        }
    }

    /** Applies the function to every element, in order. */
    public static void eachFn(Object self, Object f) {
        for (Object x : elementsOf(self)) {
            applyFn(f, x);
        }
    }

    /** Whether the collection or iterator has no (further) elements, asked the cheapest way it offers. */
    public static boolean emptyOf(Object self) {
        if (self instanceof Sequence && enter(self, "hasNext")) {
            try {
                // nonEmpty only asks, so no element is taken.
                return !((Sequence<?>) self).nonEmpty();
            } finally {
                leave(self, "hasNext");
            }
        }
        if (hasOwnIterator(self) && enter(self, "iterator")) {
            try {
                // A fresh iterator is asked, which leaves the receiver untouched.
                return !ownIterator(self).nonEmpty();
            } finally {
                leave(self, "iterator");
            }
        }
        if (self instanceof Builder && enter(self, "isEmpty")) {
            try {
                return ((Builder<?>) self).isEmpty();
            } finally {
                leave(self, "isEmpty");
            }
        }
        if (self instanceof Headed) {
            return ((Headed<?>) self).isEmpty();
        }
        // As a last resort every element is read just to see whether there is one.
        return elementsOf(self).isEmpty();
    }

    /** Iterators (single pass) are not traversable again; collections are. */
    public static boolean againOf(Object self) {
        // Any Sequence or JDK Iterator counts as single-pass; everything else counts as
        // traversable again.
        return !(self instanceof Sequence || self instanceof Iterator);
    }

    private static String toStr(Object self) {
        // Example: a ListWrapper holding 1 and 2 renders as "ListWrapper(1, 2)".
        return mkStr(self, stringPrefix(self) + "(", ", ", ")");
    }

    // ---- trait methods --------------------------------------------------------------------

    public static void init(Object self) {
    }

    /**
     * These set-up hooks of the traits have nothing to do, since the traits keep no state here.
     */
    public static void initialize(Object self) {
    }

    public static void install(Object self) {
    }

    public static void attach(Object self) {
    }

    public static void track(Object self) {
    }

    /**
     * foreach under the various names the traits use for it; each of these six hands the receiver
     * and the function to eachFn.
     */
    public static void foreach(Object self, Object f) {
        eachFn(self, f);
    }

    public static void foreachItem(Object self, Object f) {
        eachFn(self, f);
    }

    public static void foreachWith(Object self, Object f) {
        eachFn(self, f);
    }

    public static void forEachElem(Object self, Object f) {
        eachFn(self, f);
    }

    public static void forEachEntry(Object self, Object f) {
        eachFn(self, f);
    }

    public static void visit(Object self, Object f) {
        eachFn(self, f);
    }

    /**
     * The collecting forms add every element to the given destination through grow.
     */
    public static void contramap(Object self, Object out) {
        copyBuf(self, out);
    }

    public static void collect(Object self, Object dest) {
        copyBuf(self, dest);
    }

    public static void collectInto(Object self, Object dest) {
        copyBuf(self, dest);
    }

    public static void copyTo(Object self, Object dest) {
        copyBuf(self, dest);
    }

    public static void copyToBuffer(Object self, Object dest) {
        copyBuf(self, dest);
    }

    public static void copyToCollector(Object self, Object dest) {
        copyBuf(self, dest);
    }

    /** Appends the elements of the given collection to this buffer. */
    public static void addAll(Object self, Object source) {
        // Here self is the destination and source supplies the elements, the reverse of copyBuf.
        for (Object x : elementsOf(source)) {
            grow(self, x);
        }
    }

    public static void copyToArray(Object self, Object xs, int start) {
        // The rest of the array from start is offered: length 8 and start 3 give len 5.
        copyArr(self, xs, start, Array.getLength(xs) - start);
    }

    public static void copyToArray(Object self, Object xs, int start, int len) {
        copyArr(self, xs, start, len);
    }

    /**
     * These names all copy into the array from start to its end.
     */
    public static void addObject(Object self, Object xs, int start) {
        copyToArray(self, xs, start);
    }

    public static void fill(Object self, Object xs, int start) {
        copyToArray(self, xs, start);
    }

    public static void fillFrom(Object self, Object xs, int start) {
        copyToArray(self, xs, start);
    }

    public static void fillTo(Object self, Object xs, int start) {
        copyToArray(self, xs, start);
    }

    public static void fillWith(Object self, Object xs, int start) {
        copyToArray(self, xs, start);
    }

    public static void insertAt(Object self, Object xs, int start) {
        copyToArray(self, xs, start);
    }

    public static void setAt(Object self, Object xs, int start) {
        copyToArray(self, xs, start);
    }

    public static void setIndex(Object self, Object xs, int start) {
        copyToArray(self, xs, start);
    }

    public static void store(Object self, Object xs, int start) {
        copyToArray(self, xs, start);
    }

    // strings

    public static String mkString(Object self) {
        // Nothing goes before, between or after the elements: 1 and 2 give "12".
        return mkStr(self, "", "", "");
    }

    public static String mkString(Object self, String sep) {
        // Only a separator is used: with "," the elements 1 and 2 give "1,2".
        return mkStr(self, "", sep, "");
    }

    public static String mkString(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String mkStringPlain(Object self) {
        return mkString(self);
    }

    public static String mkStringWith(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String join(Object self) {
        return mkString(self);
    }

    public static String join(Object self, String sep) {
        return mkString(self, sep);
    }

    public static String join(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String joinAll(Object self) {
        return mkString(self);
    }

    public static String joinBetween(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String joinWith(Object self, String sep) {
        return mkString(self, sep);
    }

    /**
     * The TextBuilder forms append to the given builder and return it, so further appends can
     * follow.
     */
    public static TextBuilder joinWith(Object self, TextBuilder b, String start, String sep, String end) {
        return addStr(self, b, start, sep, end);
    }

    public static String joinWithAffixes(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static TextBuilder joinInto(Object self, TextBuilder b, String start, String sep, String end) {
        return addStr(self, b, start, sep, end);
    }

    public static TextBuilder addString(Object self, TextBuilder b, String start, String sep, String end) {
        return addStr(self, b, start, sep, end);
    }

    public static TextBuilder appendTo(Object self, TextBuilder b, String start, String sep, String end) {
        return addStr(self, b, start, sep, end);
    }

    public static TextBuilder formatWith(Object self, TextBuilder b, String start, String sep, String end) {
        return addStr(self, b, start, sep, end);
    }

    public static TextBuilder format(Object self, TextBuilder b, String start, String sep, String end) {
        return addStr(self, b, start, sep, end);
    }

    public static String format(Object self, String sep) {
        return mkString(self, sep);
    }

    public static TextBuilder replace(Object self, TextBuilder b, String start, String sep, String end) {
        return addStr(self, b, start, sep, end);
    }

    public static String replace(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static TextBuilder transform(Object self, TextBuilder b, String start, String sep, String end) {
        return addStr(self, b, start, sep, end);
    }

    public static String transform(Object self, String sep) {
        return mkString(self, sep);
    }

    /** toMap with the evidence that turns each element into a pair. */
    public static <T> T transform(Object self, Object ev) {
        // With an evidence object, this name builds a map rather than a string.
        return mapOf(elementsOf(self), ev);
    }

    public static String addStringPrefix(Object self, String sep) {
        return mkString(self, sep);
    }

    public static String addStringAll(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String formatTriple(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String replaceAll(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String replaceText(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String transformText(Object self, String sep) {
        return mkString(self, sep);
    }

    public static String surround(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String wrap(Object self, String sep) {
        return mkString(self, sep);
    }

    public static String wrapJoin(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String wrapString(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String toText(Object self, String sep) {
        return mkString(self, sep);
    }

    public static String toTextWith(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    public static String lookup(Object self, String sep) {
        return mkString(self, sep);
    }

    public static String describeKey(Object self, String sep) {
        return mkString(self, sep);
    }

    public static String build(Object self, String sep) {
        return mkString(self, sep);
    }

    public static String build(Object self, String start, String sep, String end) {
        return mkStr(self, start, sep, end);
    }

    /** The name shown before the elements in toString: the class name without its package. */
    public static String stringPrefix(Object self) {
        // Example: a ListWrapper instance gives "ListWrapper".
        return simpleName(self);
    }

    public static String className(Object self) {
        return stringPrefix(self);
    }

    public static String name(Object self) {
        return stringPrefix(self);
    }

    public static String label(Object self) {
        return stringPrefix(self);
    }

    /** The usual rendering: prefix followed by the elements in parentheses. */
    public static <T> T describe(Object self) {
        // The rendering is a String, and the cast to T is unchecked, so it fails at the caller if
        // T cannot hold a String.
        return (T) toStr(self);
    }

    public static String describeAll(Object self) {
        return toStr(self);
    }

    public static String summary(Object self) {
        return toStr(self);
    }

    public static String keysAsString(Object self) {
        return toStr(self);
    }

    // folds

    public static Object fold(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    public static Object fold(Object self, Object implicit) {
        // With one argument, fold has no start value and goes through withImplicit: a ClassTag
        // gives the array, and anything else gives the sum.
        return withImplicit(self, implicit, false);
    }

    public static Object foldLeft(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    public static Object foldRight(Object self, Object z, Object op) {
        // foldRight, foldReverse, foldWithFallback and applyAll fold from the right; every other
        // three-argument name here folds from the left.
        return foldR(self, z, op);
    }

    public static Object foldReverse(Object self, Object z, Object op) {
        return foldR(self, z, op);
    }

    public static Object foldSeeded(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    public static Object foldWith(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    public static Object foldWithFallback(Object self, Object z, Object op) {
        return foldR(self, z, op);
    }

    public static Object accumulate(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    public static Object combine(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    public static Object apply(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    public static Object applyAll(Object self, Object z, Object op) {
        return foldR(self, z, op);
    }

    public static Object get(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    public static Object scanWith(Object self, Object z, Object op) {
        // Like the left folds, scanWith and zipWith return only the final accumulator.
        return foldL(self, z, op);
    }

    public static Object zipWith(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    public static Object build(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    public static Object reduce(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    public static Object reduce(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object reduceWith(Object self, Object z, Object op) {
        return foldL(self, z, op);
    }

    /** reduceLeft with an operator, or the implicit-taking forms with a ClassTag/Numeric. */
    public static Object reduceWith(Object self, Object arg) {
        // A Folder means reduceLeft, so an empty receiver throws; any other argument goes through
        // withImplicit.
        if (arg instanceof Folder) {
            return reduceL(self, arg);
        }
        return withImplicit(self, arg, false);
    }

    public static Object sum(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object max(Object self, Object implicit) {
        // This is the only one-argument name that takes the max. It orders by a Comparator when
        // given one and naturally otherwise; a ClassTag still gives the array.
        return withImplicit(self, implicit, true);
    }

    public static Object aggregate(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object extract(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object evaluate(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object resolve(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object select(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object find(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object findTyped(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object visitElement(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object orDefault(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object orElse(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object orZero(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object readValue(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object withZero(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object zero(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object elementOf(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object toArray(Object self, Object tag) {
        return arrayOf(self, tag);
    }

    public static Object toArrayOf(Object self, Object implicit) {
        return withImplicit(self, implicit, false);
    }

    public static Object toTypedArray(Object self, Object tag) {
        return arrayOf(self, tag);
    }

    /** convertTo: toArray with a ClassTag, toMap with an evidence function. */
    public static <T> T convertTo(Object self, Object arg) {
        if (arg instanceof TypedElement) {
            // A ClassTag gives an array; any other argument, null included, is used as the
            // evidence for a map.
            return (T) arrayOf(self, arg);
        }
        return mapOf(elementsOf(self), arg);
    }

    /** build with one argument: a Builder gives the map of the elements; a ClassTag or Numeric the implicit-taking result. */
    public static <T> T build(Object self, Object arg) {
        if (arg instanceof Builder) {
            // The elements must already be pairs; the builder only selects this branch.
            return mapOf(elementsOf(self), null);
        }
        return (T) withImplicit(self, arg, false);
    }

    public static Object applyTo(Object self, Object f) {
        List<Object> out = new ArrayList<>();
        for (Object x : elementsOf(self)) {
            out.add(applyFn(f, x));
        }
        // The results go into a new buffer in the receiver's order.
        return bufferOf(out);
    }

    /** collect with a partial function: the results where it is defined. */
    public static Object collectWith(Object self, Object pf) {
        List<Object> out = new ArrayList<>();
        for (Object x : elementsOf(self)) {
            // A Predicate filters first. If pf is only a Predicate, applyFn then answers
            // Boolean.TRUE for each element kept.
            if (pf instanceof java.util.function.Predicate && !((java.util.function.Predicate<Object>) pf).test(x)) {
                continue;
            }
            out.add(applyFn(pf, x));
        }
        return bufferOf(out);
    }

    public static Object filterWith(Object self, Object p) {
        List<Object> out = new ArrayList<>();
        for (Object x : elementsOf(self)) {
            // The kept elements are the originals, not the predicate's answers.
            if (test(p, x)) {
                out.add(x);
            }
        }
        return bufferOf(out);
    }

    public static boolean matches(Object self, Object p) {
        for (Object x : elementsOf(self)) {
            // The loop stops at the first match; an empty receiver gives false.
            if (test(p, x)) {
                return true;
            }
        }
        return false;
    }

    // counts and tests

    public static int count(Object self) {
        // The size comes from reading every element through elementsOf.
        return elementsOf(self).size();
    }

    public static int size(Object self) {
        return elementsOf(self).size();
    }

    public static int sizeOf(Object self) {
        return elementsOf(self).size();
    }

    public static int position(Object self) {
        return elementsOf(self).size();
    }

    public static int hashCodeOf(Object self) {
        // Each element's hash from HashUtilsOps is folded in as 31 * h + hash, starting from a
        // fixed seed. An empty receiver therefore hashes to the seed, and order matters.
        int h = 0x3c074a61;
        for (Object x : elementsOf(self)) {
            h = 31 * h + HashUtilsOps.elemHashCode(self, x);
        }
        return h;
    }

    public static boolean isEmpty(Object self) {
        return emptyOf(self);
    }

    public static boolean isEmptyNow(Object self) {
        return emptyOf(self);
    }

    public static boolean checkEmpty(Object self) {
        return emptyOf(self);
    }

    public static boolean nonEmpty(Object self) {
        return !emptyOf(self);
    }

    public static boolean nonEmptyFlag(Object self) {
        return !emptyOf(self);
    }

    public static boolean hasAny(Object self) {
        return !emptyOf(self);
    }

    public static boolean hasElements(Object self) {
        return !emptyOf(self);
    }

    public static boolean isDefined(Object self) {
        return !emptyOf(self);
    }

    public static boolean isOpen(Object self) {
        return !emptyOf(self);
    }

    public static boolean isValid(Object self) {
        return !emptyOf(self);
    }

    /** hasDefiniteSize: a collection has one; an iterator only once it is exhausted. */
    public static boolean isFinite(Object self) {
        // A collection always counts as finite; an iterator counts as finite only when nothing is
        // left.
        return againOf(self) || emptyOf(self);
    }

    public static boolean isBounded(Object self) {
        return isFinite(self);
    }

    public static boolean isLazy(Object self) {
        // Both names answer whether the receiver can be traversed again.
        return againOf(self);
    }

    public static boolean hasUniqueKeys(Object self) {
        return againOf(self);
    }

    public static Maybe<Object> headOption(Object self) {
        Maybe<Object> none = (Maybe<Object>) (Maybe<?>) OptionNone.INSTANCE;
        if (self instanceof Headed) {
            Headed<?> h = (Headed<?>) self;
            // An empty stream gives the shared none; otherwise the result is its head, without
            // forcing the tail.
            return h.isEmpty() ? none : (Maybe<Object>) new Some<Object>(h.getValue());
        }
        if (self instanceof Iterator && !(self instanceof Iterable)) {
            Iterator<?> it = (Iterator<?>) self;
            // A JDK iterator that is not Iterable gives up its next element.
            return it.hasNext() ? (Maybe<Object>) new Some<Object>(it.next()) : none;
        }
        // This uses the same guard as elementsOf: if the head path is already running for this
        // object, the full read below is used instead.
        if (self instanceof Sequence && !(self instanceof Iterable) && enter(self, "next")) {
            try {
                Sequence<?> it = (Sequence<?>) self;
                return it.nonEmpty() ? (Maybe<Object>) new Some<Object>(it.head()) : none;
            } finally {
                leave(self, "next");
            }
        }
        List<Object> xs = elementsOf(self);
        // The fallback reads every element only to return the first.
        return xs.isEmpty() ? (Maybe<Object>) (Maybe<?>) OptionNone.INSTANCE : (Maybe<Object>) new Some<Object>(xs.get(0));
    }

    // conversions

    public static <T> T toBuffer(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T toCollector(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T toCollection(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T collector(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T collected(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T copyOf(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T snapshot(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T unwrapped(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    /**
     * toList and toGrowableSeq give linked lists. The names that use seqOf give indexed sequences
     * over a copied array, and the buffer names give a ListWrapper.
     */
    public static <T> T toList(Object self) {
        return (T) listOf(elementsOf(self));
    }

    public static <T> T toSeq(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T toIndexed(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T toIndexedCopy(Object self) {
        // Elements are appended one at a time, and the buffer's own result is returned.
        IntStackBuffer<Object> b = new IntStackBuffer<Object>();
        for (Object x : elementsOf(self)) {
            b.append(x);
        }
        return (T) b.result();
    }

    public static <T> T toIndexedView(Object self) {
        return toIndexedCopy(self);
    }

    public static <T> T toGrowableSeq(Object self) {
        return (T) listOf(elementsOf(self));
    }

    public static <T> T toValueArray(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T toMapSeq(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T toChainable(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T toIterable(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T toKeyValue(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T keyValue(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T sequence(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T materialize(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T indexed(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T chain(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T chainable(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T metadata(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T holder(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    /** The distinct elements in a hash set. */
    public static <T> T hashing(Object self) {
        // hashing, toSet and toValueSet all give the same insertion-ordered ElementSet.
        return setOf(elementsOf(self));
    }

    public static <T> T status(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T buckets(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T iterable(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T keysOf(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T valuesOf(Object self) {
        return (T) seqOf(elementsOf(self));
    }

    public static <T> T toTable(Object self) {
        return (T) bufferOf(elementsOf(self));
    }

    public static <T> T toStream(Object self) {
        // The stream is strict: every element is read before the first cell is built.
        return (T) streamOf(elementsOf(self));
    }

    public static <T> T toLazySequence(Object self) {
        return (T) streamOf(elementsOf(self));
    }

    public static <T> T stream(Object self) {
        return (T) streamOf(elementsOf(self));
    }

    public static <T> T toSequence(Object self) {
        // The result is a fresh single-pass iterator over a copy of the elements, even when the
        // receiver was already an iterator.
        return (T) iteratorOf(elementsOf(self));
    }

    public static <T> T pairIterator(Object self) {
        return (T) iteratorOf(elementsOf(self));
    }

    public static <T> T cursor(Object self) {
        return (T) iteratorOf(elementsOf(self));
    }

    public static <T> T toSet(Object self) {
        return setOf(elementsOf(self));
    }

    public static <T> T toValueSet(Object self) {
        return setOf(elementsOf(self));
    }

    public static <T> T toMap(Object self, Object ev) {
        // The map-building names differ only in name; each builds its map through mapOf with ev.
        return mapOf(elementsOf(self), ev);
    }

    public static <T> T toBijection(Object self, Object ev) {
        return mapOf(elementsOf(self), ev);
    }

    public static <T> T convert(Object self, Object ev) {
        return mapOf(elementsOf(self), ev);
    }

    public static <T> T compose(Object self, Object ev) {
        return mapOf(elementsOf(self), ev);
    }

    public static <T> T pairWith(Object self, Object ev) {
        return mapOf(elementsOf(self), ev);
    }

    public static <T> T zipWith(Object self, Object ev) {
        return mapOf(elementsOf(self), ev);
    }

    /** The distinct elements, first occurrence first. */
    public static List<Object> distinctOf(Object self) {
        // LinkedHashSet keeps the first occurrence of each equal element: b, a, b gives b, a.
        return new ArrayList<>(new LinkedHashSet<>(elementsOf(self)));
    }
}
