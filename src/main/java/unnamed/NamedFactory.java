package unnamed;

/**
 * Factory that can create {@link NamedItem}s.
 *
 * @param <T> type of the item to be created
 */
public interface NamedFactory<T extends NamedItem> {

  /**
   * Creates an item with the supplied name.
   * @param name the name for the new item
   * @return the newly created item
   */
  T create(String name);

}
