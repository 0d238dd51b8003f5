/*
 * Holds a segment's two endpoints as public doubles, which setLine and direct field writes both
 * change.
 */
package unnamed;

/**
 * A line segment stored with double precision.
 */
public class DoubleLine extends Crossing {
    public double x1;
    public double y1;
    public double x2;
    public double y2;

    public DoubleLine() {
    }

    public DoubleLine(double x1, double y1, double x2, double y2) {
        setLine(x1, y1, x2, y2);
    }

    @Override
    public double getX1() {
        return x1;
    }

    @Override
    public double getY1() {
        return y1;
    }

    @Override
    public double getX2() {
        return x2;
    }

    @Override
    public double getY2() {
        return y2;
    }

    @Override
    public Point getPoint1() {
        // A new point on each call, so changing it does not move this line.
        return new MutablePoint(x1, y1);
    }

    @Override
    public Point getPoint2() {
        return new MutablePoint(x2, y2);
    }

    @Override
    public void setLine(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public Bounds getBounds() {
        // Taking the min corner plus absolute spans makes the box independent of endpoint order:
        // (4,5) to (1,1) gives x 1, y 1, width 3, height 4.
        double x = Math.min(x1, x2);
        double y = Math.min(y1, y2);
        return new DoubleRect(x, y, Math.abs(x2 - x1), Math.abs(y2 - y1));
    }
}
