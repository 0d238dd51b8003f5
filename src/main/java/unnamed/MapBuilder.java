package unnamed;

import java.util.concurrent.ConcurrentMap;

/**
 * Holds map sizing defaults and builds a ComputingMap from a strategy and a value computer.
 */
final class MapBuilder
{
    float loadFactor;
    int initialCapacity;
    int concurrencyLevel;
    
    /**
     * Defaults: load factor 0.75, initial capacity 16, concurrency level 16.
     */
    MapBuilder() {
        loadFactor = 0.75f;
        initialCapacity = 16;
        concurrencyLevel = 16;
    }
    
    public <K, V, E> ConcurrentMap<K, V> newMap(final MapStrategy<K, V, E> strategy, final Transformer<? super K, ? extends V> computer) {
        // Both arguments are checked here, so a null fails before any map is built.
        if (strategy == null) {
            throw new NullPointerException("strategy");
        }
        if (computer == null) {
            throw new NullPointerException("computer");
        }
        return new ComputingMap<>(strategy, this, computer);
    }
}
