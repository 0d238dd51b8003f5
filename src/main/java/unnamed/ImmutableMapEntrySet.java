package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry set of an {@link RegularImmutableMap}, in the order of the map's entries.
 */
final class ImmutableMapEntrySet<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {
    final RegularImmutableMap<K, V> map;

    ImmutableMapEntrySet(RegularImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.entries.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Map.Entry<K, V>> iterator() {
        return new ArrayIterator2<Map.Entry<K, V>>(map.entries);
    }

    @Override
    public boolean contains(Object target) {
        // Looked up by key, so this takes no scan of the entries.
        if (target instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) target;
            V mappedValue = map.get(entry.getKey());
            return mappedValue != null && mappedValue.equals(entry.getValue());
        }
        return false;
    }
}
