package unnamed;

/**
 * Marks a class of the collections layer as serializable.
 */
public interface SerializableMarker extends java.io.Serializable {
}
