/*
 * Tracks how much space is reserved on each of the four sides of an area. Every side starts at
 * zero. add sums the contributions for a side, addFixed raises a side to a minimum, and shrink
 * then takes the totals off an area.
 */
package unnamed;

import java.io.Serializable;

/**
 * The room axes take up on each side of a plot's data area.
 */
public class ReservedSpace implements Cloneable, Serializable {
    private double top;
    private double bottom;
    private double left;
    private double right;

    public double getTop() {
        return top;
    }

    public double getBottom() {
        return bottom;
    }

    public double getLeft() {
        return left;
    }

    public double getRight() {
        return right;
    }

    /** Adds space on the given side. */
    public void add(double space, Side edge) {
        // Sides are compared by identity, and null or any other value throws. Two add(10, TOP)
        // calls give top 20; an addFixed(15, TOP) afterwards leaves 20, and addFixed(25, TOP)
        // raises it to 25.
        if (edge == Side.TOP) {
            top += space;
        } else if (edge == Side.BOTTOM) {
            bottom += space;
        } else if (edge == Side.LEFT) {
            left += space;
        } else if (edge == Side.RIGHT) {
            right += space;
        } else {
            throw new IllegalStateException("Unrecognised 'edge' argument.");
        }
    }

    /** Makes the space on the given side at least the given amount. */
    public void addFixed(double space, Side edge) {
        if (edge == Side.TOP) {
            top = Math.max(top, space);
        } else if (edge == Side.BOTTOM) {
            bottom = Math.max(bottom, space);
        } else if (edge == Side.LEFT) {
            left = Math.max(left, space);
        } else if (edge == Side.RIGHT) {
            right = Math.max(right, space);
        } else {
            throw new IllegalStateException("Unrecognised 'edge' argument.");
        }
    }

    /** The area left inside the given one once this space is taken off. */
    public Bounds shrink(Bounds area, Bounds result) {
        // A passed result is overwritten and returned, so the caller can reuse one instance; with
        // null, a new DoubleRect is made.
        if (result == null) {
            result = new DoubleRect();
        }
        // Area (0, 0, 100, 80) with left 10, right 5, top 8 and bottom 2 gives (10, 8, 85, 70). No
        // clamping is done, so too much reserved space gives a negative width or height.
        result.setRect(area.getX() + left, area.getY() + top,
                area.getWidth() - left - right, area.getHeight() - top - bottom);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The field-by-field copy is complete because all four fields are primitive doubles.
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ReservedSpace)) {
            return false;
        }
        ReservedSpace that = (ReservedSpace) obj;
        // Uses == on doubles, so a NaN side never matches and 0.0 matches -0.0.
        return top == that.top && bottom == that.bottom && left == that.left && right == that.right;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(top);
        bits = 31 * bits + Double.doubleToLongBits(bottom);
        bits = 31 * bits + Double.doubleToLongBits(left);
        bits = 31 * bits + Double.doubleToLongBits(right);
        return (int) (bits ^ (bits >>> 32));
    }
}
