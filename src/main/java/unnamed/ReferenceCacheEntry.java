package unnamed;

/**
 * Entry for storing values in cache as {@link java.lang.ref.Reference}s.
 * Key itself is not needed.
 */
class ReferenceCacheEntry<K, V> extends SoftCacheRef<V> implements CacheEntry<K, V> {
    final ValueCache<K, V> cache;

    /**
     * The cache reference is kept so that refresh can trigger its cleanup.
     */
    ReferenceCacheEntry(V value, ValueCache<K, V> cache) {
        super(value, Constants.instance);
        this.cache = cache;
    }

    @Override
    public V getValue() {
        return get();
    }

    /**
     * If the referent was already cleared, the copy holds null.
     */
    @Override
    public CacheEntry<K, V> copyFor(ValueCache<K, V> newCache) {
        return new ReferenceCacheEntry<K, V>(get(), newCache);
    }

    @Override
    public void refresh() {
        cache.cleanUp();
    }
}
