/*
 * Static forwarders. The methods that take a CountedSequence call asSequence() and hand the result
 * to Delegates, Strings or the sequence's own methods. The methods that take Object self pass
 * self, or its elementsOf view, to Delegates, Strings, SeqLikeSupport or a builder. No state is
 * kept, and reset and init do nothing.
 */
package unnamed;

public abstract class ContextAccess {
    /**
     * Returns whatever Delegates.addString returns for the sequence, the given builder and the
     * three strings.
     */
    public static TextBuilder invokeWithArgs(CountedSequence receiver$, final TextBuilder toElement, final String fromChar, final String secondIndex, final String thirdIndex) {
        return Delegates.addString(receiver$.asSequence(), toElement, fromChar, secondIndex, thirdIndex);
    }

    public static Object invokeTyped(CountedSequence receiver$, final TypedElement boundary) {
        return Delegates.toArray(receiver$.asSequence(), boundary);
    }

    /**
     * Folds from the left with event as the starting value; invokeWithKeyAlt does the same from
     * the right.
     */
    public static Object invokeWithKey(CountedSequence receiver$, final Object event, final Folder listener) {
        return Delegates.foldLeft(receiver$.asSequence(), event, listener);
    }

    public static Object invokeByEntry(CountedSequence receiver$, final Zero point) {
        return Delegates.sum(receiver$.asSequence(), point);
    }

    public static String invokeString(CountedSequence receiver$, final String fromKey) {
        return Delegates.mkString(receiver$.asSequence(), fromKey);
    }

    public static String invokeStrings(CountedSequence receiver$, final String from, final String at, final String boundary) {
        return Delegates.mkString(receiver$.asSequence(), from, at, boundary);
    }

    public static Bijection invokeBinding(CountedSequence receiver$, final ComposableFunction device) {
        return Delegates.toMap(receiver$.asSequence(), device);
    }

    public static void dispatchEvent(CountedSequence receiver$, final Collector detail) {
        Delegates.copyToBuffer(receiver$.asSequence(), detail);
    }

    public static void setIndex(CountedSequence receiver$, final Object object, final int position) {
        Delegates.copyToArray(receiver$.asSequence(), object, position);
    }

    public static void setRange(CountedSequence receiver$, final Object object, final int fromIndex, final int toIndex) {
        Delegates.copyToArray(receiver$.asSequence(), object, fromIndex, toIndex);
    }

    /**
     * Forwards to foreach under a different name.
     */
    public static void apply(CountedSequence receiver$, final UnaryFunction2 consumer) {
        receiver$.asSequence().foreach(consumer);
    }

    /**
     * Does nothing; the receiver is not read.
     */
    public static void reset(CountedSequence receiver$) {
    }

    /**
     * True when the sequence is empty, so an empty receiver reports active.
     */
    public static boolean isActive(CountedSequence receiver$) {
        return receiver$.asSequence().isEmpty();
    }

    public static Object invokeWithKeyAlt(CountedSequence receiver$, final Object key, final Folder fun) {
        return Delegates.foldRight(receiver$.asSequence(), key, fun);
    }

    /**
     * True when Delegates.nonEmpty finds at least one element.
     */
    public static boolean isValid(CountedSequence receiver$) {
        return Delegates.nonEmpty(receiver$.asSequence());
    }

    /**
     * Returns the result of exists, which is true when some element satisfies consumer.
     */
    public static boolean isEnabled(CountedSequence receiver$, final UnaryFunction2 consumer) {
        return receiver$.asSequence().exists(consumer);
    }

    public static int count(CountedSequence receiver$) {
        return Delegates.size(receiver$.asSequence());
    }

    /**
     * Returns the Maybe produced by the sequence's filter with consumer.
     */
    public static Maybe lookup(CountedSequence receiver$, final UnaryFunction2 consumer) {
        return receiver$.asSequence().filter(consumer);
    }

    /**
     * The first element, as Strings.head gives it.
     */
    public static Object fetch(CountedSequence receiver$) {
        return Strings.head(receiver$.asSequence());
    }

    public static Chainable getModel(CountedSequence receiver$) {
        return Delegates.toSeq(receiver$.asSequence());
    }

    public static Collector getListener(CountedSequence receiver$) {
        return Delegates.toBuffer(receiver$.asSequence());
    }

    public static Headed getState(CountedSequence receiver$) {
        return receiver$.asSequence().headed();
    }

    public static ImmutableSet getContext(CountedSequence receiver$) {
        return Delegates.toSet(receiver$.asSequence());
    }

    public static String getName(CountedSequence receiver$) {
        return Delegates.mkString(receiver$.asSequence());
    }

    /**
     * Does nothing with self.
     */
    public static void init(Object self) {
    }


    public static TextBuilder addString(Object self, TextBuilder b, String start, String sep, String end) {
        return Delegates.addStr(self, b, start, sep, end);
    }


    public static String join(Object self, String sep) {
        // Empty start and end strings, so only sep appears, and only between elements.
        return Delegates.mkStr(self, "", sep, "");
    }


    public static String joinWrapped(Object self, String start, String sep, String end) {
        return Delegates.mkStr(self, start, sep, end);
    }


    public static boolean anyMatch(Object self, UnaryFunction2 p) {
        // Returns Strings.forall's result for p over self.
        return Strings.forall(self, p);
    }


    /** elem appended, built with the builder the factory gives for this collection. */
    public static Object appendBuilt(Object self, Object elem, Object factory) {
        CanBuild<Object, Object> b = TraversableLikeSupport.builderOf(self, factory);
        for (Object x : Delegates.elementsOf(self)) {
            b.append(x);
        }
        // elem goes in after every existing element. For self holding 1,2 and elem 3, the builder
        // receives 1, 2, 3, and result is taken once at the end.
        b.append(elem);
        return b.result();
    }


    /** elem prepended, built with the builder the factory gives for this collection. */
    public static Object prependBuilt(Object self, Object elem, Object factory) {
        CanBuild<Object, Object> b = TraversableLikeSupport.builderOf(self, factory);
        // elem goes in before the existing elements. For self holding 1,2 and elem 0, the built
        // result holds 0, 1, 2.
        b.append(elem);
        for (Object x : Delegates.elementsOf(self)) {
            b.append(x);
        }
        return b.result();
    }


    public static void copyInto(Object self, Object dest) {
        Delegates.copyBuf(self, dest);
    }


    public static void copyToArray(Object self, Object xs, int start) {
        Delegates.copyToArray(self, xs, start);
    }


    public static void copyToArrayRange(Object self, Object xs, int start, int len) {
        Delegates.copyArr(self, xs, start, len);
    }


    public static Object evaluate(Object self, TypedElement tag) {
        return Delegates.arrayOf(self, tag);
    }


    public static Object sorted(Object self, OrderedComparator ord) {
        return SeqLikeSupport.sorted(self, ord);
    }


    public static <T> T invokeBinding(Object self, ComposableFunction ev) {
        // Builds the map from the element view of self rather than from self directly.
        return Delegates.mapOf(Delegates.elementsOf(self), ev);
    }


    public static Object firstElement(Object self) {
        return Strings.head(self);
    }


    public static boolean hasElements(Object self) {
        // The negation of Delegates.emptyOf, so true exactly when self has an element.
        return !Delegates.emptyOf(self);
    }


    public static <T> T headed(Object self) {
        return (T) Delegates.streamOf(Delegates.elementsOf(self));
    }


    public static String simpleName(Object self) {
        return Delegates.stringPrefix(self);
    }


    public static <T> T toCollectable(Object self) {
        // Returns self unchanged. The generic cast is unchecked, so a type mismatch only shows
        // where the caller uses the result.
        return (T) self;
    }


    public static <T> T sourceView(Object self) {
        return (T) Delegates.listOf(Delegates.elementsOf(self));
    }


    public static <T> T indexedView(Object self) {
        return Delegates.toIndexedCopy(self);
    }
}
