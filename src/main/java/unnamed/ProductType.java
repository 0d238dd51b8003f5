package unnamed;

/**
 * Marker extended by Pair; declares no members of its own.
 */
public interface ProductType {
}
