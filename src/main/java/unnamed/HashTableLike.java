package unnamed;

/**
 * Collection kept in a hash table of chained entries. The table state (entries, entry count,
 * resize threshold, load factor, bucket size map) is read and written through the accessors
 * below; HashTableOps holds the table logic written on them.
 */
public interface HashTableLike {
    int getCount();

    ValueHandle[] getTable();

    int getThreshold();

    /** The load factor, in thousandths. */
    int getModCount();

    /** The size map: entry counts per group of buckets, or null when it is not kept. */
    int[] getSeedvalues();

    void setSeedvalues(int[] seeds);

    void setTable(ValueHandle[] table);

    void setThreshold(int i);

    void setModCount(int i);

    void setCount(int i);

    int elemHashCode(Object key);

    boolean elemEquals(Object key, Object value);

    int improve(int hash);

    int index(int hash);

    int bucketBitSize();

    int calcSizeMapSize(int tableLength);

    void sizeMapAdd(int idx);

    void sizeMapRemove(int idx);

    void sizeMapReset(int newSize);

    void sizeMapInit(int newSize);

    void addEntry(ValueHandle h);

    ValueHandle findEntry(Object key);
}
