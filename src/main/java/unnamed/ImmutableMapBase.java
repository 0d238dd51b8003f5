package unnamed;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Map whose entries never change: every mutator throws UnsupportedOperationException, and the
 * views are immutable too. equals, hashCode and toString are those of any Map.
 */
abstract class ImmutableMapBase<K, V> extends AbstractMap<K, V> {

    @Override
    public abstract ImmutableSetBase<Map.Entry<K, V>> entrySet();

    @Override
    public abstract ImmutableSetBase<K> keySet();

    @Override
    public abstract ImmutableCollectionBase<V> values();

    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
