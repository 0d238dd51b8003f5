package unnamed;

/**
 * A value stored in a {@link ValueCache}, which can be copied into another cache.
 */
interface CacheEntry<K, V> extends Refreshable {
    V getValue();

    CacheEntry<K, V> copyFor(ValueCache<K, V> newCache);
}
