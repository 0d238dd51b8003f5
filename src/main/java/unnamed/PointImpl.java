package unnamed;

/**
 * A point stored with double precision.
 */
public class PointImpl extends Point {
    public double x;
    public double y;

    public PointImpl() {
    }

    public PointImpl(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point2D.Double[" + x + ", " + y + "]";
    }
}
