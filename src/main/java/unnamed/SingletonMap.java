package unnamed;

import java.util.Map;

/**
 * Immutable map with exactly one key-value pair. The pair's Map.Entry, entry set, key set and
 * values collection are each built on first request and kept in a transient field, so later calls
 * return the same object. Lookups, equals, hashCode and toString call methods on key and value
 * directly, so both must be non-null.
 */
final class SingletonMap<K, V> extends ImmutableMapBase<K, V> {
    private transient ImmutableSetBase<Map.Entry<K, V>> entrySetCache;
    private transient ImmutableSetBase<K> keySetCache;
    private final transient K key;
    private transient Map.Entry<K, V> entry;
    private transient ImmutableCollectionBase<V> valuesCache;
    private final transient V value;

    /**
     * Leaves entry null, and buildEntry creates it on first use.
     */
    private SingletonMap(K key, V value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Keeps the given entry, which buildEntry then returns as is instead of building a new one.
     */
    SingletonMap(Map.Entry<K, V> entry) {
        this.entry = entry;
        this.key = entry.getKey();
        this.value = entry.getValue();
    }

    private Map.Entry<K, V> buildEntry() {
        Map.Entry<K, V> entry = this.entry;
        Map.Entry<K, V> result = entry;
        // A SimpleImmutableEntry is created once and stored, so entrySet wraps the same entry
        // object every time after that.
        if (entry == null) {
            Map.Entry<K, V> created = new java.util.AbstractMap.SimpleImmutableEntry<>(this.key, this.value);
            result = created;
            this.entry = created;
        }
        return result;
    }

    @Override
    public ImmutableSetBase<Map.Entry<K, V>> entrySet() {
        ImmutableSetBase<Map.Entry<K, V>> entriesResult = this.entrySetCache;
        // The set is built from buildEntry, so it holds the stored entry object.
        if (entriesResult == null) {
            ImmutableSetBase<Map.Entry<K, V>> entries = ImmutableSetBase.of(buildEntry());
            entriesResult = entries;
            this.entrySetCache = entries;
        }
        return entriesResult;
    }

    @Override
    public ImmutableSetBase<K> keySet() {
        ImmutableSetBase<K> result = this.keySetCache;
        ImmutableSetBase<K> keys = result;
        if (result == null) {
            ImmutableSetBase<K> created = ImmutableSetBase.of(this.key);
            keys = created;
            this.keySetCache = created;
        }
        return keys;
    }

    @Override
    public boolean containsKey(Object key) {
        // key.equals(null) is false under the equals contract, so a null argument is simply not
        // found.
        return this.key.equals(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return this.value.equals(value);
    }

    @Override
    public ImmutableCollectionBase<V> values() {
        ImmutableCollectionBase<V> result = this.valuesCache;
        ImmutableCollectionBase<V> values = result;
        if (result == null) {
            // The values view is a one-element collection holding the value.
            SingletonCollection<V> created = new SingletonCollection<>(this.value);
            values = created;
            this.valuesCache = created;
        }
        return values;
    }

    @Override
    public boolean equals(@Wired Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map)) {
            return false;
        }
        Map<?, ?> that = (Map) object;
        // Any Map of size one can be equal, whatever its class. Its only entry is then compared by
        // key and value.
        if (that.size() != 1) {
            return false;
        }
        Map.Entry<?, ?> entry = that.entrySet().iterator().next();
        if (!this.key.equals(entry.getKey()) || !this.value.equals(entry.getValue())) {
            result = false;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        if (this.key.equals(key)) {
            return this.value;
        }
        // Any other key, including null, gives null.
        return null;
    }

    @Override
    public int hashCode() {
        // Follows the Map.hashCode contract, a sum of entry hashes, here one entry hashed as key ^
        // value. A key hashing to 6 and a value hashing to 3 give 5.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public String toString() {
        // Renders as {key=value}: key "a" and value 1 give {a=1}.
        return '{' + this.key.toString() + '=' + this.value.toString() + '}';
    }
}
