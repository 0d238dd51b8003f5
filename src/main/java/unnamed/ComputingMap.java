package unnamed;

import java.util.Objects;

/**
 * CustomMap whose get computes a missing value with the computer. One thread computes a key's
 * value; the others asking for it meanwhile wait for that value.
 */
final class ComputingMap<K, V, E> extends CustomMap<K, V, E> {
    final MapStrategy<K, V, E> computingStrategy;
    final Transformer<? super K, ? extends V> computer;

    ComputingMap(MapStrategy<K, V, E> strategy, MapBuilder builder, Transformer<? super K, ? extends V> computer) {
        super(strategy, builder);
        this.computingStrategy = strategy;
        this.computer = computer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object k) {
        K key = (K) k;
        Objects.requireNonNull(key, "key");
        int hash = hash(key);
        Segment segment = segmentFor(hash);
        while (true) {
            E entry = segment.getEntry(key, hash);
            if (entry == null) {
                E created = segment.newEntryIfAbsent(key, hash);
                if (created == null) {
                    // Another thread added the entry meanwhile; wait for its value.
                    continue;
                }
                boolean success = false;
                try {
                    V value = computingStrategy.compute(key, created, computer);
                    if (value == null) {
                        throw new NullPointerException("compute() returned null unexpectedly");
                    }
                    success = true;
                    return value;
                } finally {
                    if (!success) {
                        segment.removeEntry(created, hash);
                    }
                }
            }

            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        V value = computingStrategy.waitForValue(entry);
                        if (value != null) {
                            return value;
                        }
                        // The computation failed or the value was collected: drop the entry and
                        // compute again.
                        segment.removeEntry(entry, hash);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
