/*
 * Static bodies for IterableLike operations, each forwarding self and its argument to Delegates or
 * Strings; init does nothing. foreach and copyToArray make the same Delegates calls as
 * IterableHelpers, and toStream wraps elementsOf(self) as a stream.
 */
package unnamed;

/**
 * Bodies of the IterableLike trait, written on the collection's iterator.
 */
public final class IterableLikeSupport {
    private IterableLikeSupport() {
    }

    public static void init(Object self) {
    }

    public static void foreach(Object self, Object f) {
        Delegates.eachFn(self, f);
    }

    public static boolean isEmpty(Object self) {
        return Delegates.emptyOf(self);
    }

    public static boolean forall(Object self, Object p) {
        return Strings.forall(self, p);
    }

    public static Maybe<Object> find(Object self, Object p) {
        return Strings.find(self, p);
    }

    public static <T> T toStream(Object self) {
        return (T) Delegates.streamOf(Delegates.elementsOf(self));
    }

    public static boolean sameElements(Object self, Object that) {
        return Strings.sameElements(self, that);
    }

    /**
     * Answers true for any that, whatever its type.
     */
    public static boolean canEqual(Object self, Object that) {
        return true;
    }

    public static void copyToArray(Object self, Object xs, int start, int len) {
        Delegates.copyArr(self, xs, start, len);
    }
}
