/*
 * Subclasses store the two endpoints; the geometry here reads them only through the getters, so it
 * works at any precision. intersectsRect first checks whether either endpoint lies in the
 * rectangle, then checks for a crossing of each of its four edges through intersectsRay, which is
 * built on relativeCCW. getPathIterator copies the endpoints when called, so a later setLine does
 * not change an iterator already made.
 */
package unnamed;

/**
 * A straight line segment from (x1, y1) to (x2, y2); subclasses choose the precision.
 */
public abstract class Crossing implements TextBox, Cloneable {

    protected Crossing() {
    }

    public abstract double getX1();

    public abstract double getY1();

    public abstract double getX2();

    public abstract double getY2();

    public abstract Point getPoint1();

    public abstract Point getPoint2();

    public abstract void setLine(double x1, double y1, double x2, double y2);

    public Point getStart() {
        return getPoint1();
    }

    public Point getEnd() {
        return getPoint2();
    }

    /**
     * Orientation of (px, py) relative to the directed segment (x1, y1)-(x2, y2): -1, 0 or 1.
     */
    public static int relativeCCW(double x1, double y1, double x2, double y2, double px, double py) {
        // Moving (x1, y1) to the origin lets the cross product's sign give the side: for segment
        // (0,0)-(2,0) and point (1,1), ccw = 1*0 - 1*2 = -2, so -1.
        x2 -= x1;
        y2 -= y1;
        px -= x1;
        py -= y1;
        double ccw = px * y2 - py * x2;
        // For a collinear point, the dot product gives -1 before the start; past the end, the
        // point is measured again from the end and gives 1; on the segment it ends as 0.
        if (ccw == 0.0) {
            ccw = px * x2 + py * y2;
            if (ccw > 0.0) {
                px -= x2;
                py -= y2;
                ccw = px * x2 + py * y2;
                if (ccw < 0.0) {
                    ccw = 0.0;
                }
            }
        }
        return (ccw < 0.0) ? -1 : ((ccw > 0.0) ? 1 : 0);
    }

    /** Whether the segment (x1, y1)-(x2, y2) meets the segment (x3, y3)-(x4, y4). */
    public static boolean intersectsRay(double x1, double y1, double x2, double y2,
                                        double x3, double y3, double x4, double y4) {
        // Each segment's ends must lie on opposite sides of the other's line, or on it; a zero
        // product lets touching endpoints count.
        return ((relativeCCW(x1, y1, x2, y2, x3, y3) * relativeCCW(x1, y1, x2, y2, x4, y4) <= 0)
                && (relativeCCW(x3, y3, x4, y4, x1, y1) * relativeCCW(x3, y3, x4, y4, x2, y2) <= 0));
    }

    /** A line encloses no area, so it contains no point. */
    @Override
    public boolean contains(double x, double y) {
        return false;
    }

    @Override
    public boolean containsRect(Point p) {
        return false;
    }

    @Override
    public boolean intersectsRect(double x, double y, double w, double h) {
        // A rectangle without area meets nothing.
        if (w <= 0 || h <= 0) {
            return false;
        }
        double x1 = getX1();
        double y1 = getY1();
        double x2 = getX2();
        double y2 = getY2();
        Rectangle r = new Rectangle((float) x, (float) y, (float) w, (float) h);
        // This catches a segment lying wholly inside, which crosses no edge.
        if (r.contains(x1, y1) || r.contains(x2, y2)) {
            return true;
        }
        return intersectsRay(x1, y1, x2, y2, x, y, x + w, y)
                || intersectsRay(x1, y1, x2, y2, x + w, y, x + w, y + h)
                || intersectsRay(x1, y1, x2, y2, x + w, y + h, x, y + h)
                || intersectsRay(x1, y1, x2, y2, x, y + h, x, y);
    }

    /** A move to the first point, then a line to the second. */
    @Override
    public Decoder getPathIterator(final PostProcessor at) {
        final double[] points = {getX1(), getY1(), getX2(), getY2()};
        return new SegmentWalker(at, 1, 2) {
            @Override
            protected int segment(int index, double[] coords) {
                coords[0] = points[2 * index];
                coords[1] = points[2 * index + 1];
                return index == 0 ? SEG_MOVETO : SEG_LINETO;
            }
        };
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this is not expected to happen.
            throw new InternalError(e);
        }
    }
}
