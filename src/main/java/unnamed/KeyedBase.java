package unnamed;

/**
 * Marker extended by Keyed2; declares no members.
 */
public interface KeyedBase {
}
