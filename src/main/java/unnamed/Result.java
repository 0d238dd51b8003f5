package unnamed;

/**
 * A computed value held for a key: get() may answer null while the value is absent,
 * getOrThrow() answers the value or throws the failure it holds.
 */
interface Result<K, V> {
    V get();

    V getOrThrow();

    Result<K, V> orElse(Fallback<K, V> fallback);
}
