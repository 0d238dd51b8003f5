package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry set of an {@link LD}, in the order of the map's entries.
 */
final class ImmutableMapEntrySet<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {
    final LD<K, V> map;

    ImmutableMapEntrySet(LD<K, V> map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.a.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Map.Entry<K, V>> iterator() {
        return new ArrayIterator2<Map.Entry<K, V>>(map.a);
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
