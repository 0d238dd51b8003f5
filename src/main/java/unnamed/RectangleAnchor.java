package unnamed;

/**
 * Where an item label sits relative to its bar. The number is a clock position: INSIDE anchors lie
 * within the bar, OUTSIDE anchors beyond its edge (OUTSIDE12 is above the middle of the top edge).
 */
public enum RectangleAnchor {
    CENTER,
    INSIDE1,
    INSIDE2,
    INSIDE3,
    INSIDE4,
    INSIDE5,
    INSIDE6,
    INSIDE7,
    INSIDE8,
    INSIDE9,
    INSIDE10,
    INSIDE11,
    INSIDE12,
    OUTSIDE1,
    OUTSIDE2,
    OUTSIDE3,
    OUTSIDE4,
    OUTSIDE5,
    OUTSIDE6,
    OUTSIDE7,
    OUTSIDE8,
    OUTSIDE9,
    OUTSIDE10,
    OUTSIDE11,
    OUTSIDE12;

    /** Above the middle of the bar's top edge. */
    public static final RectangleAnchor OUTSIDE_TOP = OUTSIDE12;
}
