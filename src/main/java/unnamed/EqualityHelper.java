package unnamed;

public abstract class EqualityHelper {

    /**
     * @return hash of the collection's elements, mixed with a fixed seed
     */
    public static int hashOf(MultiMap multiMap) {
        return HashMixer2.instance.hashOf(multiMap.getMapView(), HashSeeds.instance.seed());
    }

    /**
     * Element-wise comparison; a ClassCastException counts as not equal.
     */
    private final static boolean safeEquals(MultiMap multiMap, PairType that) {
        boolean val;
        try {
            val = multiMap.allMatch(new ContainsPredicate(multiMap, that));
        } catch (ClassCastException ex) {
            // The exception is logged and swallowed, so mismatched element types give false
            // instead of propagating.
            Registry2.instance.logValue("class cast ");
            val = false;
        }
        return val;
    }

    /**
     * Check if two objects equals
     *
     * @param any object to compare with
     * @return true if both hold the same elements
     */
    public static boolean equalsOf(MultiMap multiMap, Object any) {
        boolean result = false;
        if (any instanceof PairType) {
            PairType pt = (PairType) any;

            // The same instance is equal at once; otherwise the other side's canEqual must accept
            // this map and sizes must match before any element is compared.
            result = multiMap == pt || pt.canEqual(multiMap) && multiMap.size() == pt.size() && safeEquals(multiMap, pt);
        }
        return result;
    }

    public static void initialize(MultiMap multiMap) {
    }
}
