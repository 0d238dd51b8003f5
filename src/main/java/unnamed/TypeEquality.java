package unnamed;

/**
 * Bodies of the value-type manifest traits: each value type has exactly one descriptor, so
 * equality is identity; a value type conforms only to itself and to the top type.
 */
public final class TypeEquality {
    private TypeEquality() {
    }

    public static void init(Object self) {
    }

    public static boolean accepts(Object self, TypedElement<?> that) {
        return that == self || (that != null && that.getBaseClass() == Object.class);
    }

    public static boolean canEqual(Object self, Object that) {
        return that instanceof Container;
    }

    public static boolean isEqual(Object self, Object other) {
        return self == other;
    }

    public static int hash(Object self) {
        return System.identityHashCode(self);
    }
}
