package unnamed;

import java.util.ArrayList;

/**
 * Bodies of the Iterable trait members a set mixes in: emptiness, mapping, builders and the
 * string form.
 */
public final class AnyIteration {
    private AnyIteration() {
    }

    public static void install(Object self) {
    }

    /** Empty when the traversal hands out no element. */
    public static boolean isEmpty(Object self) {
        return Delegates.elementsOf(self).isEmpty();
    }

    /** Each element mapped through the function, in a new collection. */
    public static Object mapWith(Object self, Object f, Object factory) {
        return Delegates.applyTo(self, f);
    }

    /** A new, empty growable collection. */
    public static <T> T newBuilder(Object self) {
        return (T) (self instanceof HashSetAdapter ? new HashSetAdapter<Object>() : Delegates.bufferOf(new ArrayList<Object>()));
    }

    public static <T> T assembler(Object self) {
        return newBuilder(self);
    }

    public static String name(Object self) {
        return Delegates.stringPrefix(self);
    }

    public static String asString(Object self) {
        return Delegates.describe(self);
    }
}
