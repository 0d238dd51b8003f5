package unnamed;

/**
 * Declares no members; it tags the classes of the Scala layer.
 */
public interface ScalaObjectMarker {
}
