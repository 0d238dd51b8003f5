/*
 * Holds a mutable width and height as public doubles. Two sizes are equal when both fields compare
 * equal with ==, and the hash is built from the fields' bit patterns.
 */
package unnamed;

import java.io.Serializable;

/**
 * A width and a height.
 */
public class Size implements Cloneable, Serializable {
    public double width;
    public double height;

    public Size() {
        this(0.0, 0.0);
    }

    public Size(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Size)) {
            return false;
        }
        Size that = (Size) obj;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        // Mixes the two 64-bit patterns (width times 31 plus height), then XORs the high half into
        // the low half to fit an int.
        long bits = Double.doubleToLongBits(width) * 31 + Double.doubleToLongBits(height);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Because the class implements Cloneable, Object.clone copies both doubles into a new Size
        // instead of throwing.
        return super.clone();
    }

    @Override
    public String toString() {
        return "Size2D[width=" + width + ", height=" + height + "]";
    }
}
