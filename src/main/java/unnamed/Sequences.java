/*
 * Static helpers that take the target object as an explicit self argument. init, install, freeze
 * and both discard overloads do nothing, canEqual always answers true, and valueOf ignores its
 * argument and returns SharedFactory2.instance. The remaining methods forward to Strings or
 * Delegates.
 */
package unnamed;

public abstract class Sequences {
    public static Value valueOf(Product that) {
        return SharedFactory2.instance;
    }

    public static Product identity(Product v) {
        return v;
    }

    public static void discard(Product v) {
    }

    public static void init(Object self) {
    }


    public static void install(Object self) {
    }


    public static void freeze(Object self) {
    }


    public static void discard(Object self) {
    }


    public static boolean canEqual(Object self, Object that) {
        return true;
    }


    public static void copyToArray(Object self, Object xs, int start, int len) {
        Delegates.copyArr(self, xs, start, len);
    }


    public static boolean exists(Object self, UnaryFunction2 p) {
        return Strings.exists(self, p);
    }


    /** The first element p accepts (the option-giving filter of the traversal trait). */
    public static Maybe filter(Object self, UnaryFunction2 p) {
        return Strings.find(self, p);
    }


    public static Object head(Object self) {
        return Strings.head(self);
    }


    /**
     * The cast to T is unchecked, so a wrong T fails only where the caller uses the result.
     */
    public static <T> T headed(Object self) {
        return (T) Delegates.streamOf(Delegates.elementsOf(self));
    }


    public static boolean sameElements(Object self, Object that) {
        return Strings.sameElements(self, that);
    }
}
