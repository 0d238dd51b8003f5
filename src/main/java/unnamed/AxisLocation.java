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
}
