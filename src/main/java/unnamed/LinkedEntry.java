package unnamed;

/**
 * Map entry that knows its key, its hash and the next entry of its bucket.
 */
interface LinkedEntry<K, V> {

    /** The next entry of the bucket, or null at the end. */
    LinkedEntry<K, V> getParent();
}
