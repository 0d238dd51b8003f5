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
        return 5;
    }

    /** Slots per size-map group. */
    public static int getMaxFill(Object self) {
        return 1 << getMinFill(self);
    }

    /** Spreads the bits of a hash code. */
    public static int fillIndex(Object self, int hcode) {
        int h = hcode + ~(hcode << 9);
        h = h ^ (h >>> 14);
        h = h + (h << 4);
        return h ^ (h >>> 10);
    }

    /** The element's hash code; a flat hash table cannot hold null. */
    public static int fillIndexOf(Object self, Object elem) {
        if (elem == null) {
            throw new IllegalArgumentException("Flat hash tables cannot contain null elements.");
        }
        return elem.hashCode();
    }
}
