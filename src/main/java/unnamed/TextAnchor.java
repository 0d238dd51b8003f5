package unnamed;

/**
 * The point of a text's bounds that is placed on the drawing position.
 */
public enum TextAnchor {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    HALF_ASCENT_LEFT,
    HALF_ASCENT_CENTER,
    HALF_ASCENT_RIGHT,
    CENTER_LEFT,
    CENTER,
    CENTER_RIGHT,
    BASELINE_LEFT,
    BASELINE_CENTER,
    BASELINE_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT
}
