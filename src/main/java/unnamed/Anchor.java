package unnamed;

/**
 * A point of a rectangle: its centre, the middle of an edge, or a corner. Also used to align
 * content across (LEFT, CENTER, RIGHT) or upright (TOP, CENTER, BOTTOM).
 */
public enum Anchor {
    CENTER,
    TOP,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    LEFT,
    RIGHT;

    /** The point of the rectangle the anchor names. */
    public static Point pointOn(Bounds rectangle, Anchor anchor) {
        double x;
        double y;
        switch (anchor) {
            case TOP_LEFT:
            case LEFT:
            case BOTTOM_LEFT:
                x = rectangle.getMinX();
                break;
            case TOP_RIGHT:
            case RIGHT:
            case BOTTOM_RIGHT:
                x = rectangle.getMaxX();
                break;
            default:
                x = rectangle.getCenterX();
                break;
        }
        switch (anchor) {
            case TOP_LEFT:
            case TOP:
            case TOP_RIGHT:
                y = rectangle.getMinY();
                break;
            case BOTTOM_LEFT:
            case BOTTOM:
            case BOTTOM_RIGHT:
                y = rectangle.getMaxY();
                break;
            default:
                y = rectangle.getCenterY();
                break;
        }
        return new MutablePoint(x, y);
    }
}
