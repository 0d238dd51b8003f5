package unnamed;

/**
 * An edge of a rectangle: where an axis, title or legend sits.
 */
public enum Side {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT;

    public static boolean isTopOrBottom(Side side) {
        return side == TOP || side == BOTTOM;
    }

    public static boolean isLeftOrRight(Side side) {
        return side == LEFT || side == RIGHT;
    }

    /** The x or y coordinate of the given edge of the rectangle. */
    public static double coordinate(Bounds rectangle, Side side) {
        switch (side) {
            case TOP:
                return rectangle.getMinY();
            case BOTTOM:
                return rectangle.getMaxY();
            case LEFT:
                return rectangle.getMinX();
            default:
                return rectangle.getMaxX();
        }
    }

    /** The anchor of a tick label on an axis at this edge: the side of the label that faces the data. */
    public static TextAnchor tickAnchor(Side side) {
        switch (side) {
            case LEFT:
                return TextAnchor.CENTER_RIGHT;
            case RIGHT:
                return TextAnchor.CENTER_LEFT;
            case TOP:
                return TextAnchor.BOTTOM_CENTER;
            default:
                return TextAnchor.TOP_CENTER;
        }
    }
}
