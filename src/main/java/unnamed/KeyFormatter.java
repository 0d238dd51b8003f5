package unnamed;

/**
 * Implementations turn a key of the given collection into text.
 */
public interface KeyFormatter {
    /**
     * Returns a string for the given key.
     *
     * @param e   collection the key belongs to
     * @param key key to format
     * @return formatted key
     */
    String format(Traversable e, Comparable key);
}
