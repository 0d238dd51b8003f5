package unnamed;

/**
 * Collection that can be copied; declares no members of its own.
 */
public interface Replicable {
}
