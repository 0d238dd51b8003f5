package unnamed;

import java.io.Serializable;

/**
 * A linear gradient from one colour at a start point to another colour at an end point.
 */
public class Segment2 implements Renderable, Serializable {
    private final Point start;
    private final Paint2 startPaint;
    private final Point end;
    private final Paint2 endPaint;

    public Segment2(float x1, float y1, Paint2 startPaint, float x2, float y2, Paint2 endPaint) {
        this(new PointFloat(x1, y1), startPaint, new PointFloat(x2, y2), endPaint);
    }

    public Segment2(Point start, Paint2 startPaint, Point end, Paint2 endPaint) {
        if (start == null || startPaint == null || end == null || endPaint == null) {
            throw new NullPointerException();
        }
        this.start = start;
        this.startPaint = startPaint;
        this.end = end;
        this.endPaint = endPaint;
    }

    public Point getStart() {
        return (Point) start.clone();
    }

    public Point getEnd() {
        return (Point) end.clone();
    }

    public Paint2 getStartPaint() {
        return startPaint;
    }

    public Paint2 getEndPaint() {
        return endPaint;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Segment2)) {
            return false;
        }
        Segment2 g = (Segment2) obj;
        return start.equals(g.start) && end.equals(g.end) && startPaint.equals(g.startPaint) && endPaint.equals(g.endPaint);
    }

    @Override
    public int hashCode() {
        return ((start.hashCode() * 31 + startPaint.hashCode()) * 31 + end.hashCode()) * 31 + endPaint.hashCode();
    }
}
