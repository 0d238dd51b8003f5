package unnamed;

/**
 * Bodies of the HashUtils trait: element hash codes, the hash improvement that spreads them over
 * the table, and the bucket grouping of the size map (32 buckets per group).
 */
public final class HashUtilsOps {
    private HashUtilsOps() {
    }

    public static void init(Object self) {
    }

    public static int bucketBitSize(Object self) {
        return 5;
    }

    public static int bucketSize(Object self) {
        return 1 << bucketBitSize(self);
    }

    /** The runtime hash: numbers hash by value across box types, null as 0. */
    public static int elemHashCode(Object self, Object key) {
        if (key == null) {
            return 0;
        }
        if (key instanceof Number) {
            return NumberUtils.hashNumber((Number) key);
        }
        return key.hashCode();
    }

    public static int improve(Object self, int hcode) {
        int h = hcode + ~(hcode << 9);
        h = h ^ (h >>> 14);
        h = h + (h << 4);
        return h ^ (h >>> 10);
    }
}
