package unnamed;

/**
 * Marker implemented by HashSetAdapter; declares no members of its own.
 */
public interface Contextual {
}
