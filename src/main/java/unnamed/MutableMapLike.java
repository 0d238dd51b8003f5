package unnamed;

/**
 * Mutable map; declares no members of its own.
 */
public interface MutableMapLike {
}
