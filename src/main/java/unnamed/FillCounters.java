package unnamed;

/**
 * Bodies of the HashUtils trait of the flat (open addressing) hash set: element hash codes, the
 * hash improvement, and the bucket grouping of the size map (32 slots per group).
 */
public final class FillCounters {
    private FillCounters() {
    }

    public static void install(Object self) {
    }

    /** Bits of a slot index that select its size-map group. */
    public static int getMinFill(Object self) {
        return HashUtilsOps.bucketBitSize(self);
    }

    /** Slots per size-map group. */
    public static int getMaxFill(Object self) {
        return HashUtilsOps.bucketSize(self);
    }

    /** Spreads the bits of a hash code. */
    public static int fillIndex(Object self, int hcode) {
        return HashUtilsOps.improve(self, hcode);
    }

    /** The element's hash code; a flat hash table cannot hold null. */
    public static int fillIndexOf(Object self, Object elem) {
        if (elem == null) {
            throw new IllegalArgumentException("Flat hash tables cannot contain null elements.");
        }
        return elem.hashCode();
    }
}
