package unnamed;

/**
 * Spreads the bits of a hash code so that codes differing only in their high bits still land in
 * different slots of a power-of-two table.
 */
final class HashSpreader {

    private HashSpreader() {
    }

    static int spread(int hashCode) {
        hashCode ^= (hashCode >>> 20) ^ (hashCode >>> 12);
        return hashCode ^ (hashCode >>> 7) ^ (hashCode >>> 4);
    }

    /**
     * Smallest power of two above expectedSize, so an open-addressing table of that many slots
     * always keeps an empty one.
     */
    static int tableSize(int expectedSize) {
        return Integer.highestOneBit(expectedSize) << 1;
    }
}
