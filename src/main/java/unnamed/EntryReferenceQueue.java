package unnamed;

/**
 * What a map offers its entries: an entry whose key or value was collected removes itself through
 * removeEntry.
 */
interface EntryReferenceQueue<K, V, E> {

    /**
     * Removes this very entry from the map, if it is still there.
     */
    boolean removeEntry(E entry);
}
