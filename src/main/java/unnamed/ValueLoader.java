package unnamed;

/**
 * Source a {@link KeyedValueHolder} can be asked to load its value from again.
 */
interface ValueLoader<K, V> {
}
