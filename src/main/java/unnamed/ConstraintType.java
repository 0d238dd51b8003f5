package unnamed;

/**
 * How a length is constrained: not at all, to a range, or to a fixed value.
 */
public enum ConstraintType {
    NONE,
    RANGE,
    FIXED
}
