package unnamed;

/**
 * A geometric shape that can be filled or stroked on a Graphics2D.
 */
public interface TextBox {

    Bounds getBounds();

    boolean contains(double x, double y);

    boolean containsRect(Point p);

    boolean intersectsRect(double x, double y, double w, double h);

    /**
     * Walks the outline; the points are transformed by at when it is not null.
     */
    Decoder getPathIterator(PostProcessor at);

    default boolean contains(Point p) {
        return containsRect(p);
    }
}
