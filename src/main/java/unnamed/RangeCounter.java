package unnamed;

/**
 * Counts the elements of a range given by start, end and step in any integral number type.
 */
public final class RangeCounter {
    public static final RangeCounter INSTANCE = new RangeCounter();

    private RangeCounter() {
    }

    /**
     * The number of elements from start towards end in steps of step, end included when inclusive.
     * A step of zero and counts past Integer.MAX_VALUE are rejected.
     */
    public int count(Object start, Object end, Object step, boolean inclusive, LongNumeric num) {
        Object zero = num.zero();
        boolean upward = num.isLess(start, end);
        boolean positiveStep = num.isGreater(step, zero);
        if (num.compare(step, zero) == 0) {
            throw new IllegalArgumentException("step cannot be 0.");
        } else if (num.compare(start, end) == 0) {
            return inclusive ? 1 : 0;
        } else if (upward != positiveStep) {
            return 0;
        }
        Object diff = num.minus(end, start);
        long jumps = num.toLong(num.quot(diff, step));
        Object remainder = num.rem(diff, step);
        long count = jumps + (!inclusive && num.compare(remainder, zero) == 0 ? 0 : 1);
        if (count > Integer.MAX_VALUE || count < 0L) {
            throw new IllegalArgumentException("More than Int.MaxValue elements.");
        }
        return (int) count;
    }
}
