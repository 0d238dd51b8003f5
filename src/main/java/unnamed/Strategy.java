package unnamed;

/**
 * Makes and reads the entries of a {@link CustomMap}. An entry E holds a key, its hash, a value and
 * the next entry of its bucket; the strategy decides how (strong, weak or soft references, values
 * computed on demand). Links between entries never change once made, so the map copies entries to
 * unlink one.
 */
interface Strategy<K, V, E> {

    /** A new entry without a value, put before next in its bucket. */
    E newEntry(K key, int hash, E next);

    /** A copy of original (same key, hash and value) put before newNext. */
    E copyEntry(K key, E original, E newNext);

    void setValue(E entry, V value);

    /** The entry's value, or null when it has none yet or it was collected. */
    V getValue(E entry);

    boolean equalKeys(K a, Object b);

    boolean equalValues(V a, Object b);

    int hashKey(Object key);

    /** The entry's key, or null once it was collected. */
    K getKey(E entry);

    E getNext(E entry);

    int getHash(E entry);

    /** Called once by the map, so entries can remove themselves from it. */
    void setInternals(EntryReferenceQueue<K, V, E> internals);
}
