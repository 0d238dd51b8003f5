package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Concurrent hash map made of segments, each a lock with its own bucket table. The strategy makes,
 * reads and links the entries, so one map serves strong, weak or computed entries alike. Keys and
 * values are never null. Reads take no lock: tables and counts are volatile, and a bucket's chain
 * is replaced on removal instead of being changed in place.
 */
class CustomMap<K, V, E> extends AbstractMap<K, V> implements ConcurrentMap<K, V>, EntryReferenceQueue<K, V, E> {

    static final int MAXIMUM_CAPACITY = 1 << 30;

    /** Value comparison of the views. */
    interface Equivalence {
        boolean equivalent(Object a, Object b);
    }

    final Strategy<K, V, E> strategy;
    final Segment[] segments;
    final int segmentShift;
    final int segmentMask;
    final float loadFactor;
    final Equivalence valueEquivalence;

    @SuppressWarnings("unchecked")
    CustomMap(Strategy<K, V, E> strategy, MapBuilder builder) {
        this.strategy = strategy;
        this.loadFactor = builder.loadFactor;

        // A power of two of segments, at least the concurrency level; the high hash bits pick one.
        int shift = 0;
        int segmentCount = 1;
        while (segmentCount < builder.concurrencyLevel) {
            ++shift;
            segmentCount <<= 1;
        }
        this.segmentShift = 32 - shift;
        this.segmentMask = segmentCount - 1;
        this.segments = new CustomMap.Segment[segmentCount];

        int perSegment = builder.initialCapacity / segmentCount;
        if (perSegment * segmentCount < builder.initialCapacity) {
            ++perSegment;
        }
        int segmentCapacity = 1;
        while (segmentCapacity < perSegment) {
            segmentCapacity <<= 1;
        }
        for (int i = 0; i < this.segments.length; ++i) {
            this.segments[i] = new Segment(segmentCapacity);
        }

        this.valueEquivalence = (a, b) -> strategy.equalValues((V) a, b);
        strategy.setInternals(this);
    }

    int hash(Object key) {
        return HashMixer.mix(strategy.hashKey(key));
    }

    Segment segmentFor(int hash) {
        return segments[(hash >>> segmentShift) & segmentMask];
    }

    @Override
    public boolean removeEntry(E entry) {
        int hash = strategy.getHash(entry);
        return segmentFor(hash).removeEntry(entry, hash);
    }

    @Override
    public int size() {
        long sum = 0;
        for (Segment segment : segments) {
            sum += segment.count;
        }
        return (int) Math.min(sum, Integer.MAX_VALUE);
    }

    @Override
    public boolean isEmpty() {
        for (Segment segment : segments) {
            if (segment.count != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public V get(Object key) {
        Objects.requireNonNull(key, "key");
        int hash = hash(key);
        E entry = segmentFor(hash).getEntry(key, hash);
        return entry == null ? null : strategy.getValue(entry);
    }

    @Override
    public boolean containsKey(Object key) {
        Objects.requireNonNull(key, "key");
        int hash = hash(key);
        return segmentFor(hash).getEntry(key, hash) != null;
    }

    @Override
    public boolean containsValue(Object value) {
        Objects.requireNonNull(value, "value");
        for (Segment segment : segments) {
            if (segment.containsValue(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public V put(K key, V value) {
        return putValue(key, value, false);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        return putValue(key, value, true);
    }

    private V putValue(K key, V value, boolean onlyIfAbsent) {
        Objects.requireNonNull(key, "key");
        Objects.requireNonNull(value, "value");
        int hash = hash(key);
        return segmentFor(hash).put(key, hash, value, onlyIfAbsent);
    }

    @Override
    public V replace(K key, V value) {
        Objects.requireNonNull(key, "key");
        Objects.requireNonNull(value, "value");
        int hash = hash(key);
        return segmentFor(hash).replace(key, hash, null, value);
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        Objects.requireNonNull(key, "key");
        Objects.requireNonNull(oldValue, "oldValue");
        Objects.requireNonNull(newValue, "newValue");
        int hash = hash(key);
        return segmentFor(hash).replace(key, hash, oldValue, newValue) != null;
    }

    @Override
    public V remove(Object key) {
        Objects.requireNonNull(key, "key");
        int hash = hash(key);
        return segmentFor(hash).remove(key, hash, null);
    }

    @Override
    public boolean remove(Object key, Object value) {
        Objects.requireNonNull(key, "key");
        // A null value matches no entry.
        if (value == null) {
            return false;
        }
        int hash = hash(key);
        return segmentFor(hash).remove(key, hash, value) != null;
    }

    @Override
    public void clear() {
        for (Segment segment : segments) {
            segment.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<K> keySet() {
        return new MapKeySet(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        return new MapValuesCollection(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        return new EntrySetView(this);
    }

    /**
     * One lock with its own bucket table. Writers hold the lock; readers only read the volatile
     * table and count.
     */
    final class Segment extends ReentrantLock {
        volatile int count;
        volatile AtomicReferenceArray<E> table;
        int threshold;

        Segment(int capacity) {
            setTable(new AtomicReferenceArray<E>(capacity));
        }

        void setTable(AtomicReferenceArray<E> newTable) {
            this.threshold = (int) (newTable.length() * loadFactor);
            this.table = newTable;
        }

        boolean matches(E entry, Object key, int hash) {
            if (strategy.getHash(entry) != hash) {
                return false;
            }
            K entryKey = strategy.getKey(entry);
            return entryKey != null && strategy.equalKeys(entryKey, key);
        }

        E getEntry(Object key, int hash) {
            if (count != 0) {
                AtomicReferenceArray<E> buckets = this.table;
                for (E entry = buckets.get(hash & (buckets.length() - 1)); entry != null; entry = strategy.getNext(entry)) {
                    if (matches(entry, key, hash)) {
                        return entry;
                    }
                }
            }
            return null;
        }

        boolean containsValue(Object value) {
            if (count != 0) {
                AtomicReferenceArray<E> buckets = this.table;
                for (int i = 0; i < buckets.length(); ++i) {
                    for (E entry = buckets.get(i); entry != null; entry = strategy.getNext(entry)) {
                        V entryValue = strategy.getValue(entry);
                        if (entryValue != null && strategy.equalValues(entryValue, value)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        V put(K key, int hash, V value, boolean onlyIfAbsent) {
            lock();
            try {
                E entry = getEntry(key, hash);
                if (entry == null) {
                    link(key, hash, value);
                    return null;
                }
                // An entry without a value (collected or not yet computed) takes the new one even
                // for putIfAbsent.
                V entryValue = strategy.getValue(entry);
                if (onlyIfAbsent && entryValue != null) {
                    return entryValue;
                }
                strategy.setValue(entry, value);
                return entryValue;
            } finally {
                unlock();
            }
        }

        /**
         * Adds an entry without a value for key, unless one is there. Returns the new entry, or
         * null when the key already had one.
         */
        E newEntryIfAbsent(K key, int hash) {
            lock();
            try {
                return getEntry(key, hash) != null ? null : link(key, hash, null);
            } finally {
                unlock();
            }
        }

        /**
         * Puts a new entry for key, holding value unless that is null, at the head of its bucket,
         * growing the table first when it is full. Called with the lock held.
         */
        private E link(K key, int hash, V value) {
            int newCount = count;
            if (newCount > threshold) {
                newCount = expand();
            }
            AtomicReferenceArray<E> buckets = this.table;
            int index = hash & (buckets.length() - 1);
            E created = strategy.newEntry(key, hash, buckets.get(index));
            if (value != null) {
                strategy.setValue(created, value);
            }
            buckets.set(index, created);
            count = newCount + 1;
            return created;
        }

        /**
         * Sets newValue when key is there and, if expected is not null, its value equals expected.
         * Returns the value replaced, or null when nothing was.
         */
        V replace(K key, int hash, V expected, V newValue) {
            lock();
            try {
                E entry = getEntry(key, hash);
                if (entry == null) {
                    return null;
                }
                V entryValue = strategy.getValue(entry);
                if (entryValue == null || (expected != null && !strategy.equalValues(entryValue, expected))) {
                    return null;
                }
                strategy.setValue(entry, newValue);
                return entryValue;
            } finally {
                unlock();
            }
        }

        /**
         * Removes key's entry when, if expected is not null, its value equals expected. Returns the
         * value removed, or null when nothing was.
         */
        V remove(Object key, int hash, Object expected) {
            lock();
            try {
                E entry = getEntry(key, hash);
                if (entry == null) {
                    return null;
                }
                V entryValue = strategy.getValue(entry);
                if (expected != null && (entryValue == null || !strategy.equalValues(entryValue, expected))) {
                    return null;
                }
                unlinkEntry(entry, hash);
                return entryValue;
            } finally {
                unlock();
            }
        }

        boolean removeEntry(E removed, int hash) {
            lock();
            try {
                return unlinkEntry(removed, hash);
            } finally {
                unlock();
            }
        }

        /** Takes removed out of its bucket's chain, if it is there. Called with the lock held. */
        private boolean unlinkEntry(E removed, int hash) {
            AtomicReferenceArray<E> buckets = this.table;
            int index = hash & (buckets.length() - 1);
            E first = buckets.get(index);
            int before = 0;
            for (E entry = first; entry != null; entry = strategy.getNext(entry)) {
                if (entry == removed) {
                    E newFirst = unlink(first, entry);
                    buckets.set(index, newFirst);
                    int dropped = before;
                    for (E kept = newFirst; kept != strategy.getNext(entry); kept = strategy.getNext(kept)) {
                        --dropped;
                    }
                    count = count - 1 - dropped;
                    return true;
                }
                ++before;
            }
            return false;
        }

        /**
         * The chain from first without removed: the entries after it stay, those before it are
         * copied. Entries whose key was collected are not copied.
         */
        E unlink(E first, E removed) {
            E newFirst = strategy.getNext(removed);
            for (E entry = first; entry != removed; entry = strategy.getNext(entry)) {
                K key = strategy.getKey(entry);
                if (key != null) {
                    newFirst = strategy.copyEntry(key, entry, newFirst);
                }
            }
            return newFirst;
        }

        /**
         * Doubles the table and copies the live entries into it. Returns how many there are.
         */
        int expand() {
            AtomicReferenceArray<E> oldTable = this.table;
            int oldCapacity = oldTable.length();
            if (oldCapacity >= MAXIMUM_CAPACITY) {
                return count;
            }
            AtomicReferenceArray<E> newTable = new AtomicReferenceArray<E>(oldCapacity << 1);
            int mask = newTable.length() - 1;
            int live = 0;
            for (int i = 0; i < oldCapacity; ++i) {
                for (E entry = oldTable.get(i); entry != null; entry = strategy.getNext(entry)) {
                    K key = strategy.getKey(entry);
                    if (key != null) {
                        int index = strategy.getHash(entry) & mask;
                        newTable.set(index, strategy.copyEntry(key, entry, newTable.get(index)));
                        ++live;
                    }
                }
            }
            setTable(newTable);
            return live;
        }

        void clear() {
            if (count != 0) {
                lock();
                try {
                    AtomicReferenceArray<E> buckets = this.table;
                    for (int i = 0; i < buckets.length(); ++i) {
                        buckets.set(i, null);
                    }
                    count = 0;
                } finally {
                    unlock();
                }
            }
        }
    }

    /**
     * Entry handed out by the iterators; setValue writes through to the map.
     */
    static final class WriteThroughEntry<K, V> extends AbstractMap.SimpleEntry<K, V> {
        final CustomMap<K, V, ?> map;

        WriteThroughEntry(CustomMap<K, V, ?> map, K key, V value) {
            super(key, value);
            this.map = map;
        }

        @Override
        public V setValue(V value) {
            map.put(getKey(), value);
            return super.setValue(value);
        }
    }

    /**
     * Iterator of the map's entries as WriteThroughEntry objects.
     */
    static final class WriteThroughIterator extends HashIterator implements Iterator {

        WriteThroughIterator(CustomMap map) {
            super(map);
        }

        @Override
        public Object next() {
            return nextEntry();
        }
    }
}
