/*
 * Static bodies for collections, each forwarding one operation on self to one Delegates call: text
 * building, folds, sum, array and buffer copies, emptiness and conversions to list, set and map.
 * The three mkString variants share one Delegates call and differ only in the start, separator and
 * end they pass.
 */
package unnamed;

/**
 * Bodies of the TraversableOnce trait for the collections that mix it in directly.
 */
public final class TraversableOnceSupport {
    private TraversableOnceSupport() {
    }

    public static void init(Object self) {
    }

    public static TextBuilder addString(Object self, TextBuilder b, String start, String sep, String end) {
        return Delegates.addStr(self, b, start, sep, end);
    }

    /**
     * Passes empty start, separator and end, so this equals mkStringFull(self, "", "", "").
     */
    public static String mkString(Object self) {
        return Delegates.mkStr(self, "", "", "");
    }

    /**
     * Same as mkStringFull(self, "", sep, "").
     */
    public static String mkStringSep(Object self, String sep) {
        return Delegates.mkStr(self, "", sep, "");
    }

    public static String mkStringFull(Object self, String start, String sep, String end) {
        return Delegates.mkStr(self, start, sep, end);
    }

    public static Object foldLeft(Object self, Object z, Object op) {
        return Delegates.foldL(self, z, op);
    }

    public static Object foldRight(Object self, Object z, Object op) {
        return Delegates.foldR(self, z, op);
    }

    /**
     * Forwards to withImplicit with the flag false, the same call TraversableHelpers.fromElement
     * makes.
     */
    public static Object sum(Object self, Object implicit) {
        return Delegates.withImplicit(self, implicit, false);
    }

    /**
     * The tag goes to Delegates.arrayOf unchanged, together with self.
     */
    public static Object toArray(Object self, Object tag) {
        return Delegates.arrayOf(self, tag);
    }

    public static void copyToCollector(Object self, Object dest) {
        Delegates.copyBuf(self, dest);
    }

    public static void copyToArrayAt(Object self, Object xs, int start) {
        Delegates.copyToArray(self, xs, start);
    }

    /**
     * True exactly when Delegates.emptyOf reports false.
     */
    public static boolean nonEmpty(Object self) {
        return !Delegates.emptyOf(self);
    }

    /**
     * Unchecked cast: a wrong T surfaces as a ClassCastException at the caller.
     */
    public static <T> T toList(Object self) {
        return (T) Delegates.listOf(Delegates.elementsOf(self));
    }

    public static <T> T toSet(Object self) {
        return Delegates.setOf(Delegates.elementsOf(self));
    }

    /**
     * The elements of self and the evidence ev go together to Delegates.mapOf, the same call
     * TraversableHelpers.bijectFrom makes.
     */
    public static <T> T toMap(Object self, Object ev) {
        return Delegates.mapOf(Delegates.elementsOf(self), ev);
    }
}
