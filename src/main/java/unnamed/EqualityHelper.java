package unnamed;

public abstract class EqualityHelper {

    /**
     * @return hash of the collection's elements, mixed with a fixed seed
     */
    public static int hashOf(MultiMap multiMap) {
        return MurmurHash.instance.hashOf(multiMap.getMapView(), HashSeeds.instance.seed());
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
            Predef.instance.logValue("class cast ");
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

    public static void init(Object self) {
    }


    /** Map hash: the sum of the entry hashes, so it does not depend on the order of the entries. */
    public static int computeHashCode(Object self) {
        int h = 0;
        for (Object x : Delegates.elementsOf(self)) {
            Mapping<Object, Object> kv = Delegates.asMapping(x);
            h += HashUtilsOps.elemHashCode(self, kv.key()) ^ HashUtilsOps.elemHashCode(self, kv.value());
        }
        return h;
    }


    /** Map equality: that is a map with the same keys, each bound to an equal value. */
    public static boolean isEqual(Object self, Object that) {
        if (self == that) {
            return true;
        }
        if (!(that instanceof HashTableLike || that instanceof Bijection || that instanceof java.util.Map)) {
            return false;
        }
        java.util.List<Object> a = Delegates.elementsOf(self);
        java.util.List<Object> b = that instanceof java.util.Map
                ? new java.util.ArrayList<Object>(((java.util.Map<?, ?>) that).entrySet())
                : Delegates.elementsOf(that);
        if (a.size() != b.size()) {
            return false;
        }
        for (Object x : a) {
            Mapping<Object, Object> kv = Delegates.asMapping(x);
            boolean found = false;
            for (Object y : b) {
                Mapping<Object, Object> other = Delegates.asMapping(y);
                if (Comparisons.areEqual(kv.key(), other.key())) {
                    found = Comparisons.areEqual(kv.value(), other.value());
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
