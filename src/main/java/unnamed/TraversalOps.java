/*
 * Static bodies for iterators, each forwarding one operation on self to one Delegates call. The
 * text methods pass start, separator and end to addStr or mkStr, and the conversions first take
 * the elements of self, then wrap them in a buffer, stream, map or iterator. Only toSequence makes
 * a choice of its own.
 */
package unnamed;

/**
 * Bodies of the TraversableOnce trait as iterators mix it in: strings, folds, copies and
 * conversions over the elements that are still to come.
 */
public final class TraversalOps {
    private TraversalOps() {
    }

    public static void init(Object self) {
    }

    public static TextBuilder appendTo(Object self, TextBuilder b, String start, String sep, String end) {
        return Delegates.addStr(self, b, start, sep, end);
    }

    /**
     * Same call as join(self, "", sep, "").
     */
    public static String join(Object self, String sep) {
        return Delegates.mkStr(self, "", sep, "");
    }

    public static String join(Object self, String start, String sep, String end) {
        return Delegates.mkStr(self, start, sep, end);
    }

    /**
     * Empty start, separator and end, as join(self, "", "", "") would pass.
     */
    public static String asText(Object self) {
        return Delegates.mkStr(self, "", "", "");
    }

    /**
     * Forwards to withImplicit with the flag false, as TraversableOnceSupport.sum does.
     */
    public static Object aggregate(Object self, Object implicit) {
        return Delegates.withImplicit(self, implicit, false);
    }

    public static Object foldLeft(Object self, Object z, Object op) {
        return Delegates.foldL(self, z, op);
    }

    public static Object foldRight(Object self, Object z, Object op) {
        return Delegates.foldR(self, z, op);
    }

    public static void copyTo(Object self, Object dest) {
        Delegates.copyBuf(self, dest);
    }

    public static void copyToArray(Object self, Object xs, int start) {
        Delegates.copyToArray(self, xs, start);
    }

    /**
     * The count comes from Delegates.count; nothing is cached here, so each call asks again.
     */
    public static int length(Object self) {
        return Delegates.count(self);
    }

    /**
     * Same Delegates call as TraversalSupport.isTraversableAgain.
     */
    public static boolean isRepeatable(Object self) {
        return Delegates.againOf(self);
    }

    public static <T> T convertWith(Object self, Object ev) {
        return Delegates.mapOf(Delegates.elementsOf(self), ev);
    }

    /**
     * Makes the same call as toKeyValue, so the two return the same kind of buffer.
     */
    public static <T> T toCollector(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }

    /**
     * Identical to toCollector; the cast to T is unchecked.
     */
    public static <T> T toKeyValue(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }

    public static <T> T toEventSource(Object self) {
        return (T) Delegates.streamOf(Delegates.elementsOf(self));
    }

    /** An iterator is its own iterator; anything else is iterated over a copy of its elements. */
    public static <T> T toSequence(Object self) {
        // A Sequence comes back as the very same object, with no copy; anything else has its
        // elements taken and wrapped in a new iterator.
        return (T) (self instanceof Sequence ? self : Delegates.iteratorOf(Delegates.elementsOf(self)));
    }
}
