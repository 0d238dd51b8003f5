package unnamed;

/**
 * Map from A to B whose operations return This; declares no members of its own.
 */
public interface MapTemplate<A, B, This> {
}
