package unnamed;

/**
 * Where a {@link Result} can look for a replacement value.
 */
interface Fallback<K, V> {
}
