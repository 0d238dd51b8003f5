package unnamed;

/**
 * Static helpers that delegate to the wrapped value of a {@link ValueProxy}.
 */
public abstract class ValueHelper {

    /**
     * Object hashcode
     *
     * @param that proxy whose value is hashed
     * @return hashcode of the wrapped value
     */
    public static int hashOf(ValueProxy that) {
        return that.underlying().hashCode();
    }

    /**
     * Check if objects the same
     *
     * @param that proxy whose value is compared
     * @param any  any object
     * @return result true if objects is the same
     */
    public static boolean equalsOf(ValueProxy that, Object any) {
        boolean result = false;
        // null is never equal. When the other object is an Equals, its canEqual must accept the
        // wrapped value first; equality is always asked of the other object.
        if (any != null) {
            if (any instanceof Equals) {
                Equals canEqual = (Equals) any;
                if (canEqual.canEqual(that.underlying())) {
                    result = canEqual.equals(that.underlying());
                }
            } else {
                result = any.equals(that.underlying());
            }
        }
        return result;
    }

    public static String toStringOf(ValueProxy that) {
        return that.underlying().toString();
    }

    public static void initialize(ValueProxy that) {
    }
}
