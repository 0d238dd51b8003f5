/*
 * An immutable key-value pair for an EntrySortedMap, whose setValue always throws. Its equals and
 * hashCode follow the Map.Entry contract, so it equals any Map.Entry with equal key and value.
 * Both comparisons are null-safe.
 */
package unnamed;

import java.util.Map;

/**
 * An entry put into an {@link EntrySortedMap}; its value cannot be replaced.
 */
class SortedMapEntry implements Map.Entry {
    private final EntrySortedMap owner;
    private final Object key;
    private final Object value;

    SortedMapEntry(EntrySortedMap owner, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return (key == null ? other.getKey() == null : key.equals(other.getKey()))
                && (value == null ? other.getValue() == null : value.equals(other.getValue()));
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, with null counted as 0, which matches the hash that
        // Map.Entry defines.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }
}
