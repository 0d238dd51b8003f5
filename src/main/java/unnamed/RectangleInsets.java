package unnamed;

import java.io.Serializable;

/**
 * Space kept free on the four sides of a rectangle.
 */
public class RectangleInsets implements Serializable {
    public static final RectangleInsets ZERO_INSETS = new RectangleInsets(0.0, 0.0, 0.0, 0.0);

    private final double top;
    private final double left;
    private final double bottom;
    private final double right;

    public RectangleInsets() {
        this(1.0, 1.0, 1.0, 1.0);
    }

    public RectangleInsets(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public double getTop() {
        return top;
    }

    public double getLeft() {
        return left;
    }

    public double getBottom() {
        return bottom;
    }

    public double getRight() {
        return right;
    }

    /** The top inset for an area of the given height. */
    public double top(double height) {
        return top;
    }

    public double bottom(double height) {
        return bottom;
    }

    /** The left inset for an area of the given width. */
    public double left(double width) {
        return left;
    }

    public double right(double width) {
        return right;
    }

    /** A new rectangle grown by the insets on every side. */
    public Bounds pad(Bounds base) {
        return new DoubleRect(base.getX() - left, base.getY() - top,
                base.getWidth() + left + right, base.getHeight() + top + bottom);
    }

    /** A new rectangle shrunk by the insets on every side. */
    public Bounds inset(Bounds base) {
        return new DoubleRect(base.getX() + left, base.getY() + top,
                base.getWidth() - left - right, base.getHeight() - top - bottom);
    }

    /** Shrinks the rectangle in place by the insets on every side. */
    public void trim(Bounds area) {
        area.setRect(area.getX() + left, area.getY() + top,
                area.getWidth() - left - right, area.getHeight() - top - bottom);
    }

    public double trimWidth(double width) {
        return width - left - right;
    }

    public double trimHeight(double height) {
        return height - top - bottom;
    }

    public double extendWidth(double width) {
        return width + left + right;
    }

    public double extendHeight(double height) {
        return height + top + bottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RectangleInsets)) {
            return false;
        }
        RectangleInsets that = (RectangleInsets) obj;
        return top == that.top && left == that.left && bottom == that.bottom && right == that.right;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(top);
        bits = 31 * bits + Double.doubleToLongBits(left);
        bits = 31 * bits + Double.doubleToLongBits(bottom);
        bits = 31 * bits + Double.doubleToLongBits(right);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
        return "RectangleInsets[t=" + top + ",l=" + left + ",b=" + bottom + ",r=" + right + "]";
    }
}
