/*
 * An abstract 2D point whose coordinates come only from the subclass getters and setter. Cloning,
 * hashing and equality are all built on those getters, so two points of different subclasses with
 * equal x and y compare equal.
 */
package unnamed;

/**
 * A point in two dimensions; subclasses choose the precision of the stored coordinates.
 */
public abstract class Point implements Cloneable {

    protected Point() {
    }

    public abstract double getX();

    public abstract double getY();

    public abstract void setLocation(double x, double y);

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(getX());
        bits ^= Double.doubleToLongBits(getY()) * 31;
        // Folds the high and low 32 bits of the mixed long into one int.
        return (((int) bits) ^ ((int) (bits >> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Point) {
            Point p = (Point) obj;
            return (getX() == p.getX()) && (getY() == p.getY());
        }
        return false;
    }
}
