package unnamed;

/**
 * Supplies the entries a legend shows.
 */
public interface ItemSource {
    ItemCollection getItems();
}
