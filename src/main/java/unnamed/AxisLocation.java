package unnamed;

/**
 * Where an axis goes, given as a pair of edges: the first applies when the axis runs across, the
 * second when it runs upright.
 */
public enum AxisLocation {
    TOP_OR_LEFT,
    TOP_OR_RIGHT,
    BOTTOM_OR_LEFT,
    BOTTOM_OR_RIGHT;

    /** The same place on the other side of the plot. */
    public AxisLocation getOpposite() {
        switch (this) {
            case TOP_OR_LEFT:
                return BOTTOM_OR_RIGHT;
            case TOP_OR_RIGHT:
                return BOTTOM_OR_LEFT;
            case BOTTOM_OR_LEFT:
                return TOP_OR_RIGHT;
            default:
                return TOP_OR_LEFT;
        }
    }
}
