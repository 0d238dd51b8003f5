package unnamed;

/**
 * Creates the items an {@link ObjectPool} hands out.
 */
public interface ItemFactory {
    Object create();
}
