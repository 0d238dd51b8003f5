/*
 * Describes an axis-aligned rectangle through four abstract accessors (x, y, width, height) and
 * builds all geometry on top of them, so a subclass only stores the values, sets them, copies
 * itself and forms a union. Edges, centres, the containment and intersection tests, the
 * whole-number enclosing rectangle, the corner path, hashing and equality all read the values
 * through these accessors. The static union writes its result through setRect, and add uses it
 * with this rectangle as both input and destination.
 */
package unnamed;

/**
 * A rectangle given by its upper-left corner, width and height; subclasses choose the precision.
 */
public abstract class Bounds implements TextBox, Cloneable {

    protected Bounds() {
    }

    public abstract double getX();

    public abstract double getY();

    public abstract double getWidth();

    public abstract double getHeight();

    public abstract void setRect(double x, double y, double w, double h);

    /** A new rectangle of the same kind with the same values. */
    public abstract Bounds copy();

    /** A new rectangle of the same kind enclosing this one and other. */
    public abstract Bounds createUnion(Bounds other);

    public void setRect(Bounds other) {
        setRect(other.getX(), other.getY(), other.getWidth(), other.getHeight());
    }

    public double getMinX() {
        return getX();
    }

    public double getMinY() {
        return getY();
    }

    public double getMaxX() {
        return getX() + getWidth();
    }

    public double getMaxY() {
        return getY() + getHeight();
    }

    public double getCenterX() {
        return getX() + getWidth() / 2.0;
    }

    public double getCenterY() {
        return getY() + getHeight() / 2.0;
    }

    /**
     * A zero or negative width or height counts as empty, even though the corner values are still
     * set.
     */
    public boolean isEmpty() {
        return getWidth() <= 0.0 || getHeight() <= 0.0;
    }

    public void add(Bounds r) {
        union(this, r, this);
    }

    @Override
    public boolean contains(double px, double py) {
        // The test is half-open: the left and top edges are inside, the right and bottom edges are
        // not. For x 0 and width 10, 0 is inside but 10 is not.
        double x0 = getX();
        double y0 = getY();
        return px >= x0 && py >= y0 && px < x0 + getWidth() && py < y0 + getHeight();
    }

    @Override
    public boolean containsRect(Point p) {
        return contains(p.getX(), p.getY());
    }

    public boolean contains(Point p) {
        return contains(p.getX(), p.getY());
    }

    public boolean contains(double px, double py, double w, double h) {
        // Unlike the point test, an empty rectangle contains nothing, and a rectangle of zero size
        // is never contained. The far edges are compared with <=, so a rectangle equal to this one
        // is contained.
        if (isEmpty() || w <= 0 || h <= 0) {
            return false;
        }
        double x0 = getX();
        double y0 = getY();
        return px >= x0 && py >= y0 && (px + w) <= x0 + getWidth() && (py + h) <= y0 + getHeight();
    }

    public boolean contains(Bounds r) {
        return contains(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }

    @Override
    public boolean intersectsRect(double px, double py, double w, double h) {
        // Only overlapping interiors count: rectangles that merely share an edge do not intersect,
        // because every comparison is strict.
        if (isEmpty() || w <= 0 || h <= 0) {
            return false;
        }
        double x0 = getX();
        double y0 = getY();
        return px + w > x0 && py + h > y0 && px < x0 + getWidth() && py < y0 + getHeight();
    }

    /** The smallest rectangle with whole-number edges that encloses this one. */
    public Bounds getIterator() {
        // For x 1.2 and width 2.5, the left edge rounds down to 1 and the right edge 3.7 rounds up
        // to 4, giving x 1 and width 3.
        double x1 = Math.floor(getMinX());
        double y1 = Math.floor(getMinY());
        double x2 = Math.ceil(getMaxX());
        double y2 = Math.ceil(getMaxY());
        return new Rectangle((float) x1, (float) y1, (float) (x2 - x1), (float) (y2 - y1));
    }

    @Override
    public Bounds getBounds() {
        return copy();
    }

    /** Walks the four corners clockwise from the top left, then closes. */
    @Override
    public Decoder getPathIterator(final PostProcessor at) {
        final double x0 = getX();
        final double y0 = getY();
        final double w = getWidth();
        final double h = getHeight();
        // A negative width or height yields no segments; otherwise six: a move to the top-left
        // corner, line segments at indices 1 to 4, and a close at index 5.
        return new SegmentWalker(at, 1, (w < 0 || h < 0) ? 0 : 6) {
            @Override
            protected int segment(int index, double[] coords) {
                if (index == 5) {
                    return SEG_CLOSE;
                }
                coords[0] = x0;
                coords[1] = y0;
                // Indices 1 and 2 shift x by the width and indices 2 and 3 shift y by the height.
                // This gives top-right, bottom-right and bottom-left, and index 4 keeps the
                // unshifted top-left so the outline ends at its start.
                if (index == 1 || index == 2) {
                    coords[0] += w;
                }
                if (index == 2 || index == 3) {
                    coords[1] += h;
                }
                return index == 0 ? SEG_MOVETO : SEG_LINETO;
            }
        };
    }

    /** Writes into dest the smallest rectangle enclosing a and b; dest may be a or b. */
    public static void union(Bounds a, Bounds b, Bounds dest) {
        // Enclosing a (0,0,2,2) and b (1,1,3,3) gives x 0 to 4 and y 0 to 4, so dest becomes
        // (0,0,4,4). All four values are read before dest is written, which is why dest may be a
        // or b.
        double x1 = Math.min(a.getMinX(), b.getMinX());
        double y1 = Math.min(a.getMinY(), b.getMinY());
        double x2 = Math.max(a.getMaxX(), b.getMaxX());
        double y2 = Math.max(a.getMaxY(), b.getMaxY());
        dest.setRect(x1, y1, x2 - x1, y2 - y1);
    }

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
        // Each value's bit pattern is weighted by a different factor (1, 37, 43, 47), so
        // rectangles with the same numbers in different fields usually hash apart. The two 32-bit
        // halves of the sum are then folded together with XOR.
        long bits = Double.doubleToLongBits(getX());
        bits += Double.doubleToLongBits(getY()) * 37;
        bits += Double.doubleToLongBits(getWidth()) * 43;
        bits += Double.doubleToLongBits(getHeight()) * 47;
        return (((int) bits) ^ ((int) (bits >> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any two Bounds with the same four values are equal, whatever their subclass, which
        // matches hashCode being computed from those values alone.
        if (obj instanceof Bounds) {
            Bounds r = (Bounds) obj;
            return getX() == r.getX() && getY() == r.getY() && getWidth() == r.getWidth() && getHeight() == r.getHeight();
        }
        return false;
    }
}
