package unnamed;

/**
 * A cache whose stale entries can be removed on request.
 */
interface ValueCache<K, V> {
    void cleanUp();
}
