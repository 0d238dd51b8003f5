/*
 * Static bodies that pass self, then any argument, to Delegates or Strings and return their
 * answers unchanged; prepare does nothing. asStack and headed both start from elementsOf(self) and
 * wrap it as a sequence or a stream, cast to whatever type the caller expects.
 */
package unnamed;

/**
 * Bodies of the Iterable trait for the map wrappers: element access, searches and views.
 */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static void prepare(Object self) {
    }

    public static void fill(Object self, Object xs, int start, int len) {
        Delegates.copyArr(self, xs, start, len);
    }

    public static void forEachFn(Object self, Object f) {
        Delegates.eachFn(self, f);
    }

    public static boolean exists(Object self, Object p) {
        return Strings.exists(self, p);
    }

    /**
     * The opposite of exists for the same p, found by the same single Strings.exists call.
     */
    public static boolean noneMatch(Object self, Object p) {
        return !Strings.exists(self, p);
    }

    public static Maybe<Object> findFirst(Object self, Object p) {
        return Strings.find(self, p);
    }

    /** The first n elements (take). */
    public static Object elementAt(Object self, int n) {
        return Strings.take(self, n);
    }

    /** All but the first n elements (drop). */
    public static Object getOrNull(Object self, int n) {
        return Strings.drop(self, n);
    }

    public static Object firstOrThrow(Object self) {
        return Strings.head(self);
    }

    /**
     * Answers true for any other object, whatever its type.
     */
    public static boolean canEqual(Object self, Object other) {
        return true;
    }

    /**
     * The cast is unchecked, so a caller naming a type the result is not fails with
     * ClassCastException where it uses the value.
     */
    public static <T> T asStack(Object self) {
        return (T) Delegates.seqOf(Delegates.elementsOf(self));
    }

    public static <T> T headed(Object self) {
        return (T) Delegates.streamOf(Delegates.elementsOf(self));
    }
}
