/*
 * Holds an immutable two-point linear gradient: a start point with its colour and an end point
 * with its colour. The constructors reject null, so equals and hashCode can use all four fields
 * without null checks.
 */
package unnamed;

import java.io.Serializable;

/**
 * A linear gradient from one colour at a start point to another colour at an end point.
 */
public class GradientPaint implements Renderable, Serializable {
    private final Point start;
    private final Color startPaint;
    private final Point end;
    private final Color endPaint;

    public GradientPaint(float x1, float y1, Color startPaint, float x2, float y2, Color endPaint) {
        // Float coordinates are wrapped in PointFloat instances and passed to the point-based
        // constructor, which does the null checks.
        this(new PointFloat(x1, y1), startPaint, new PointFloat(x2, y2), endPaint);
    }

    public GradientPaint(Point start, Color startPaint, Point end, Color endPaint) {
        if (start == null || startPaint == null || end == null || endPaint == null) {
            throw new NullPointerException();
        }
        this.start = start;
        this.startPaint = startPaint;
        this.end = end;
        this.endPaint = endPaint;
    }

    public Point getStart() {
        // Returns start.clone() instead of the stored field.
        return (Point) start.clone();
    }

    public Point getEnd() {
        return (Point) end.clone();
    }

    public Color getStartPaint() {
        return startPaint;
    }

    public Color getEndPaint() {
        return endPaint;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GradientPaint)) {
            return false;
        }
        GradientPaint g = (GradientPaint) obj;
        // Two gradients are equal only when all four parts match. Start and end are not swapped,
        // so reversing the direction gives a different gradient.
        return start.equals(g.start) && end.equals(g.end) && startPaint.equals(g.startPaint) && endPaint.equals(g.endPaint);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order start, startPaint, end, endPaint. Every
        // field it uses is also compared in equals, which keeps hashCode consistent with equals.
        return ((start.hashCode() * 31 + startPaint.hashCode()) * 31 + end.hashCode()) * 31 + endPaint.hashCode();
    }
}
