package unnamed;

/**
 * Entry that holds its key weakly. Once the key is collected, the shared cleaner calls refresh and
 * the entry removes itself from its map. It ends its bucket; ChainNode links to a next entry.
 */
class KeyedReference<K, V> extends CleanableReference<K> implements LinkedEntry<K, V> {
    final EntryReferenceQueue<K, V, LinkedEntry<K, V>> map;
    final int hash;

    KeyedReference(EntryReferenceQueue<K, V, LinkedEntry<K, V>> map, K key, int hash) {
        super(key, Constants.instance);
        this.map = map;
        this.hash = hash;
    }

    @Override
    public LinkedEntry<K, V> getParent() {
        return null;
    }

    @Override
    public void refresh() {
        map.removeEntry(this);
    }
}
