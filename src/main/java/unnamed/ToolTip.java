package unnamed;

import java.io.Serializable;

/**
 * An immutable range of values from a lower to an upper bound (both included).
 */
public class ToolTip implements Serializable {
    private final double lower;
    private final double upper;

    public ToolTip(double lower, double upper) {
        if (lower > upper) {
            throw new IllegalArgumentException("Range(double, double): require lower (" + lower
                    + ") <= upper (" + upper + ").");
        }
        this.lower = lower;
        this.upper = upper;
    }

    public double getLowerBound() {
        return lower;
    }

    public double getUpperBound() {
        return upper;
    }

    public double getLength() {
        return upper - lower;
    }

    public boolean contains(double value) {
        return value >= lower && value <= upper;
    }

    /** Whether the range from b0 to b1 overlaps this one. */
    public boolean intersects(double b0, double b1) {
        if (b0 <= lower) {
            return b1 > lower;
        }
        return b0 < upper && b1 >= b0;
    }

    /** The value itself when inside the range, else the nearer bound. */
    public double constrain(double value) {
        if (contains(value)) {
            return value;
        }
        return value > upper ? upper : lower;
    }

    /** The range grown to hold value; a null range gives the single-value range. */
    public static ToolTip expandToInclude(ToolTip range, double value) {
        if (range == null) {
            return new ToolTip(value, value);
        }
        if (value < range.getLowerBound()) {
            return new ToolTip(value, range.getUpperBound());
        } else if (value > range.getUpperBound()) {
            return new ToolTip(range.getLowerBound(), value);
        }
        return range;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ToolTip)) {
            return false;
        }
        ToolTip range = (ToolTip) obj;
        return lower == range.lower && upper == range.upper;
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(lower);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(upper);
        return 29 * result + (int) (temp ^ (temp >>> 32));
    }

    @Override
    public String toString() {
        return "Range[" + lower + "," + upper + "]";
    }
}
