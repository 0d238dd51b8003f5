/*
 * Singleton that counts the elements of an int range and creates step-1 IntRange objects.
 */
package unnamed;

public final class IntRangeSource implements SerializableMarker {
    public static IntRangeSource INSTANCE = null;
    private final int capacity = 512;

    public int getCapacity() {
        return capacity;
    }

    static {
        // The private constructor stores itself in INSTANCE, so INSTANCE is set once class
        // initialization finishes.
        new IntRangeSource();
    }

    public int countRange(int start, int end, int step, boolean inclusive) {
        // Fast path for non-negative, ascending ranges with step 1; for example, start 2 and end 5
        // give 3, or 4 when inclusive.
        if (start >= 0 && end > start && end < Integer.MAX_VALUE && step == 1) {
            return end - start  + (!inclusive ? 0 : 1);
        } else {
            // Any other case is widened to long, boxed and counted by RangeCounter with
            // LongNumeric.
            return RangeCounter.INSTANCE.count(NumberUtils.boxLong((long)start), NumberUtils.boxLong((long)end), NumberUtils.boxLong((long)step), inclusive, LongNumeric.INSTANCE);
        }
    }

    public IntRange newRange(int start, int end) {
        return new IntRange(start, end, 1);
    }

    private IntRangeSource() {
        INSTANCE = this;
    }
}
