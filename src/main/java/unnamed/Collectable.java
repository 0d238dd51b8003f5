package unnamed;

/**
 * Marker implemented by ListBuffer; declares no members of its own.
 */
public interface Collectable {
}
