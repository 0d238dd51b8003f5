package unnamed;

/**
 * Bodies of the GenSeqLike trait: sequence equality (same elements in the same order), the hash
 * that agrees with it, and prefixLength.
 */
public final class GenSeqLikeSupport {
    private GenSeqLikeSupport() {
    }

    public static void init(Object self) {
    }

    public static int hash(Object self) {
        int h = 1;
        for (Object x : Delegates.elementsOf(self)) {
            h = 31 * h + HashUtilsOps.elemHashCode(self, x);
        }
        return h;
    }

    public static boolean isEqual(Object self, Object that) {
        if (self == that) {
            return true;
        }
        if (!(that instanceof SeqBase || that instanceof IndexedSequence || that instanceof ConsList
                || that instanceof Collector || that instanceof java.util.List)) {
            return false;
        }
        return Strings.sameElements(self, that);
    }

    /** How many leading elements satisfy p. */
    public static int prefixLength(Object self, Object p) {
        return SeqLikeSupport.segmentLength(self, p, 0);
    }
}
