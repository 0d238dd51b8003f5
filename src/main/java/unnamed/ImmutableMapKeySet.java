package unnamed;

import java.util.Map;

/**
 * Key set of an {@link RegularImmutableMap}.
 */
class ImmutableMapKeySet<K, V> extends TransformedArraySet<Map.Entry<K, V>, K> {

    /**
     * Map backing the keys.
     */
    final RegularImmutableMap<K, V> map;

    ImmutableMapKeySet(RegularImmutableMap<K, V> map) {
        // The base set shares the map's entries and hash-code sum.
        super(map.entries, map.keySetHashCode);
        this.map = map;
    }

    /**
     * Returns the key of an entry.
     *
     * @param entry entry to extract key from
     * @return associated key
     */
    @Override
    K keyOf(Map.Entry<K, V> entry) {
        return entry.getKey();
    }

    /**
     * @return true if key is in the key set.
     */
    @Override
    public boolean contains(Object n) {
        // Delegates to the map's key lookup instead of scanning the entries.
        return map.containsKey(n);
    }

}
