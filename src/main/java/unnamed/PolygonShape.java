/*
 * Keeps a polygon's corners in growable parallel int arrays, with pointCount marking how many
 * slots are in use. Bounds come from a scan of the used corners, and the containment test is gated
 * by those bounds. Rectangle intersection first checks the rectangle's corners against the
 * polygon, then each polygon corner against the rectangle, then each edge against the four
 * rectangle sides through Crossing.intersectsRay. The path view walks the corners as a move, lines
 * and a closing segment.
 */
package unnamed;

import java.util.Arrays;

/**
 * A closed polygon with whole-number corners, kept as parallel arrays of x and y.
 */
public class PolygonShape implements TextBox, Cloneable {
    /**
     * Number of used slots; entries past it in xPoints and yPoints are spare capacity.
     */
    public int pointCount;
    public int[] xPoints;
    public int[] yPoints;

    public PolygonShape() {
        xPoints = new int[4];
        yPoints = new int[4];
    }

    public PolygonShape(int[] xs, int[] ys, int count) {
        if (count > xs.length || count > ys.length) {
            throw new IndexOutOfBoundsException("count > xpoints.length || count > ypoints.length");
        }
        if (count < 0) {
            throw new NegativeArraySizeException("count < 0");
        }
        pointCount = count;
        // Copies only the first count entries, so later changes to the caller's arrays do not
        // reach this shape.
        xPoints = Arrays.copyOf(xs, count);
        yPoints = Arrays.copyOf(ys, count);
    }

    public void addPoint(int x, int y) {
        if (pointCount >= xPoints.length) {
            // Doubles capacity with a floor of 4: a full array of 4 corners grows to 8, and an
            // empty one grows to 4.
            int size = Math.max(4, pointCount * 2);
            xPoints = Arrays.copyOf(xPoints, size);
            yPoints = Arrays.copyOf(yPoints, size);
        }
        xPoints[pointCount] = x;
        yPoints[pointCount] = y;
        pointCount++;
    }

    @Override
    public Bounds getBounds() {
        if (pointCount == 0) {
            return new Rectangle();
        }
        int minX = xPoints[0];
        int maxX = minX;
        int minY = yPoints[0];
        int maxY = minY;
        for (int i = 1; i < pointCount; i++) {
            minX = Math.min(minX, xPoints[i]);
            maxX = Math.max(maxX, xPoints[i]);
            minY = Math.min(minY, yPoints[i]);
            maxY = Math.max(maxY, yPoints[i]);
        }
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

    /** Even-odd rule: a point is inside when a ray from it crosses the edges an odd number of times. */
    @Override
    public boolean contains(double x, double y) {
        // Fewer than three corners enclose no area.
        if (pointCount <= 2 || !getBounds().contains(x, y)) {
            return false;
        }
        boolean inside = false;
        // j trails i by one and starts at the last corner, so the pair (j, i) visits every edge,
        // including the closing one from the last corner back to the first.
        for (int i = 0, j = pointCount - 1; i < pointCount; j = i++) {
            double xi = xPoints[i];
            double yi = yPoints[i];
            double xj = xPoints[j];
            double yj = yPoints[j];
            // An edge counts when it straddles the horizontal line through y and its crossing lies
            // to the right of x; the straddle test also keeps yj - yi from being zero.
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    public boolean containsRect(Point p) {
        return contains(p.getX(), p.getY());
    }

    @Override
    public boolean intersectsRect(double x, double y, double w, double h) {
        if (pointCount <= 0 || !getBounds().intersectsRect(x, y, w, h)) {
            return false;
        }
        // Any rectangle corner inside the polygon settles the answer.
        if (contains(x, y) || contains(x + w, y) || contains(x, y + h) || contains(x + w, y + h)) {
            return true;
        }
        Rectangle r = new Rectangle((float) x, (float) y, (float) w, (float) h);
        for (int i = 0, j = pointCount - 1; i < pointCount; j = i++) {
            if (r.contains(xPoints[i], yPoints[i])) {
                return true;
            }
            if (Crossing.intersectsRay(xPoints[j], yPoints[j], xPoints[i], yPoints[i], x, y, x + w, y)
                    || Crossing.intersectsRay(xPoints[j], yPoints[j], xPoints[i], yPoints[i], x + w, y, x + w, y + h)
                    || Crossing.intersectsRay(xPoints[j], yPoints[j], xPoints[i], yPoints[i], x + w, y + h, x, y + h)
                    || Crossing.intersectsRay(xPoints[j], yPoints[j], xPoints[i], yPoints[i], x, y + h, x, y)) {
                return true;
            }
        }
        return false;
    }

    /** A move to the first corner, lines to the others, then a close. */
    @Override
    public Decoder getPathIterator(final PostProcessor at) {
        // The walker runs pointCount + 1 segments, the extra index giving the close; an empty
        // polygon gives none.
        return new SegmentWalker(at, 0, pointCount == 0 ? 0 : pointCount + 1) {
            @Override
            protected int segment(int index, double[] coords) {
                if (index >= pointCount) {
                    return SEG_CLOSE;
                }
                coords[0] = xPoints[index];
                coords[1] = yPoints[index];
                return index == 0 ? SEG_MOVETO : SEG_LINETO;
            }
        };
    }

    @Override
    public Object clone() {
        // Built through the constructor, so the clone gets its own arrays trimmed to pointCount
        // instead of sharing them.
        return new PolygonShape(xPoints, yPoints, pointCount);
    }
}
