package unnamed;

/**
 * Strategy of a {@link ComputingMap}: it computes the value of a new entry and lets other threads
 * wait for it.
 */
interface MapStrategy<K, V, E> extends Strategy<K, V, E> {

    /**
     * Computes the value for key with computer, stores it in entry and returns it.
     */
    V compute(K key, E entry, Transformer<? super K, ? extends V> computer);

    /**
     * Blocks until entry's value is computed and returns it, or null when the computation failed.
     */
    V waitForValue(E entry) throws InterruptedException;
}
