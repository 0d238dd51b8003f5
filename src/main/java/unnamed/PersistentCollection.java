package unnamed;

/**
 * A collection that makes its own parallel counterpart; declares no members of its own.
 */
public interface PersistentCollection {
}
