/*
 * KeyedReference over a key, its hash and a reference queue, which also keeps the LinkedEntry it
 * was created with and returns it from getParent.
 */
package unnamed;

class ChainNode<K, V> extends KeyedReference<K, V> {
    final LinkedEntry<K, V> parent;

    ChainNode(EntryReferenceQueue<K, V, LinkedEntry<K, V>> keyRef, K key, int hash, LinkedEntry<K, V> parent) {
        super(keyRef, key, hash);
        this.parent = parent;
    }

    @Override
    public LinkedEntry<K, V> getParent() {
        return this.parent;
    }
}
