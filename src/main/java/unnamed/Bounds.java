package unnamed;

/**
 * A rectangle given by its upper-left corner, width and height; subclasses choose the precision.
 */
public abstract class Bounds implements TextBox, Cloneable {
    public static final int OUT_LEFT = 1;
    public static final int OUT_TOP = 2;
    public static final int OUT_RIGHT = 4;
    public static final int OUT_BOTTOM = 8;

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

    public boolean isEmpty() {
        return getWidth() <= 0.0 || getHeight() <= 0.0;
    }

    /** Grows this rectangle to include the point (px, py). */
    public void add(double px, double py) {
        double x1 = Math.min(getMinX(), px);
        double x2 = Math.max(getMaxX(), px);
        double y1 = Math.min(getMinY(), py);
        double y2 = Math.max(getMaxY(), py);
        setRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void add(Point p) {
        add(p.getX(), p.getY());
    }

    public void add(Bounds r) {
        union(this, r, this);
    }

    @Override
    public boolean contains(double px, double py) {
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
        if (isEmpty() || w <= 0 || h <= 0) {
            return false;
        }
        double x0 = getX();
        double y0 = getY();
        return px + w > x0 && py + h > y0 && px < x0 + getWidth() && py < y0 + getHeight();
    }

    public boolean intersects(Bounds r) {
        return intersectsRect(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }

    /** Which sides of this rectangle the point lies outside of, as OUT_* bits. */
    public int outcode(double px, double py) {
        int out = 0;
        if (getWidth() <= 0) {
            out |= OUT_LEFT | OUT_RIGHT;
        } else if (px < getX()) {
            out |= OUT_LEFT;
        } else if (px > getX() + getWidth()) {
            out |= OUT_RIGHT;
        }
        if (getHeight() <= 0) {
            out |= OUT_TOP | OUT_BOTTOM;
        } else if (py < getY()) {
            out |= OUT_TOP;
        } else if (py > getY() + getHeight()) {
            out |= OUT_BOTTOM;
        }
        return out;
    }

    /** The smallest rectangle with whole-number edges that encloses this one. */
    public Bounds getIterator() {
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
        return new Decoder() {
            private int index = (w < 0 || h < 0) ? 6 : 0;

            @Override
            public int getCapacity() {
                return 1;
            }

            @Override
            public int readDoubles(double[] coords) {
                if (index == 5) {
                    return SEG_CLOSE;
                }
                coords[0] = x0;
                coords[1] = y0;
                if (index == 1 || index == 2) {
                    coords[0] += w;
                }
                if (index == 2 || index == 3) {
                    coords[1] += h;
                }
                if (at != null) {
                    at.process(coords, 0, coords, 0, 1);
                }
                return index == 0 ? SEG_MOVETO : SEG_LINETO;
            }

            @Override
            public int readFloats(float[] coords) {
                double[] d = new double[2];
                int kind = readDoubles(d);
                if (kind != SEG_CLOSE) {
                    coords[0] = (float) d[0];
                    coords[1] = (float) d[1];
                }
                return kind;
            }

            @Override
            public boolean isAtEnd() {
                return index > 5;
            }

            @Override
            public void advance() {
                index++;
            }
        };
    }

    /** Writes into dest the smallest rectangle enclosing a and b; dest may be a or b. */
    public static void union(Bounds a, Bounds b, Bounds dest) {
        double x1 = Math.min(a.getMinX(), b.getMinX());
        double y1 = Math.min(a.getMinY(), b.getMinY());
        double x2 = Math.max(a.getMaxX(), b.getMaxX());
        double y2 = Math.max(a.getMaxY(), b.getMaxY());
        dest.setRect(x1, y1, x2 - x1, y2 - y1);
    }

    /** Writes into dest the overlap of a and b (empty when they do not overlap); dest may be a or b. */
    public static void intersect(Bounds a, Bounds b, Bounds dest) {
        double x1 = Math.max(a.getMinX(), b.getMinX());
        double y1 = Math.max(a.getMinY(), b.getMinY());
        double x2 = Math.min(a.getMaxX(), b.getMaxX());
        double y2 = Math.min(a.getMaxY(), b.getMaxY());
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
        if (obj instanceof Bounds) {
            Bounds r = (Bounds) obj;
            return getX() == r.getX() && getY() == r.getY() && getWidth() == r.getWidth() && getHeight() == r.getHeight();
        }
        return false;
    }
}
