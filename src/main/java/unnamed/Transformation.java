package unnamed;

/**
 * A transformation a set of coordinates can be given (Coordinates.setTransform); no caller in the
 * tree uses more than its type.
 */
public interface Transformation {
}
