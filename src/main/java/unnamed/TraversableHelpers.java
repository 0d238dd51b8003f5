/*
 * Static bodies that each forward their call on self to one Delegates call, adding no logic of
 * their own; install does no set-up. Several bodies make the same Delegates call as their
 * TraversableOnceSupport counterparts.
 */
package unnamed;

/**
 * Bodies of the Traversable trait for the map wrappers: strings, folds, the implicit-taking
 * reductions and the conversions.
 */
public final class TraversableHelpers {
    private TraversableHelpers() {
    }

    public static void install(Object self) {
    }

    /**
     * Forwards to withImplicit with the flag false, the very call fromZero makes, so both give the
     * same result for the same arguments.
     */
    public static Object fromElement(Object self, Object implicit) {
        return Delegates.withImplicit(self, implicit, false);
    }

    public static Object fromZero(Object self, Object implicit) {
        return Delegates.withImplicit(self, implicit, false);
    }

    /**
     * Forwards to Delegates.foldL with start value z and operator op, as
     * TraversableOnceSupport.foldLeft does.
     */
    public static Object mapWith(Object self, Object z, Object op) {
        return Delegates.foldL(self, z, op);
    }

    /**
     * Forwards to Delegates.foldR, as TraversableOnceSupport.foldRight does.
     */
    public static Object flatMapWith(Object self, Object z, Object op) {
        return Delegates.foldR(self, z, op);
    }

    /**
     * Passes empty start and end, so wrap(self, sep) makes the same call as wrapAll(self, "", sep,
     * "").
     */
    public static String wrap(Object self, String sep) {
        return Delegates.mkStr(self, "", sep, "");
    }

    public static String wrapAll(Object self, String start, String sep, String end) {
        return Delegates.mkStr(self, start, sep, end);
    }

    public static String describe(Object self) {
        return Delegates.describe(self);
    }

    public static <T> T bijectFrom(Object self, Object ev) {
        return Delegates.mapOf(Delegates.elementsOf(self), ev);
    }

    public static void addAll(Object self, Object dest) {
        Delegates.copyBuf(self, dest);
    }

    public static void setAt(Object self, Object xs, int start) {
        Delegates.copyToArray(self, xs, start);
    }

    /**
     * Negates Delegates.emptyOf, so the answer is true exactly when that call reports false.
     */
    public static boolean nonEmpty(Object self) {
        return !Delegates.emptyOf(self);
    }

    /**
     * The cast to T is unchecked, so a wrong T fails only where the caller uses the result, with a
     * ClassCastException.
     */
    public static <T> T asSequence(Object self) {
        return (T) Delegates.streamOf(Delegates.elementsOf(self));
    }

    public static <T> T toCollection(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }
}
