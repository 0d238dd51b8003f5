package unnamed;

/**
 * A value held for a key: get() may answer null while the value is absent, orThrow()
 * answers the value or throws the failure it holds.
 */
interface KeyedValueHolder<K, V> {
    V get();

    V orThrow();

    KeyedValueHolder<K, V> withLoader(ValueLoader<K, V> loader);
}
