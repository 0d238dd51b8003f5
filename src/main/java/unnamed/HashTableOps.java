package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Bodies of the mutable HashTable trait. The table is an array of buckets, each a chain of entries
 * linked through the entries' value slot (getValue/setValue hold the next entry, getHandle the
 * key). The table doubles when the entry count passes the threshold, which is the capacity times
 * the load factor (in thousandths).
 */
public final class HashTableOps {
    static final int DEFAULT_LOAD_FACTOR = 750;
    static final int LOAD_FACTOR_DENUM = 1000;
    static final int INITIAL_SIZE = 16;

    private HashTableOps() {
    }

    /** Sets up an empty table of the initial capacity with the default load factor. */
    public static void init(HashTableLike self) {
        self.setModCount(DEFAULT_LOAD_FACTOR);
        int capacity = capacity(initialSize(self));
        self.setTable(new ValueHandle[capacity]);
        self.setCount(0);
        self.setThreshold(newThreshold(DEFAULT_LOAD_FACTOR, capacity));
        self.setSeedvalues(null);
    }

    public static int initialSize(HashTableLike self) {
        return INITIAL_SIZE;
    }

    static int capacity(int expectedSize) {
        return expectedSize == 0 ? 1 : powerOfTwo(expectedSize);
    }

    static int powerOfTwo(int target) {
        int c = target - 1;
        c |= c >>> 1;
        c |= c >>> 2;
        c |= c >>> 4;
        c |= c >>> 8;
        c |= c >>> 16;
        return c + 1;
    }

    static int newThreshold(int loadFactor, int size) {
        return (int) ((long) size * loadFactor / LOAD_FACTOR_DENUM);
    }

    /** The bucket of a hash code: the improved hash masked to the table length. */
    public static int index(HashTableLike self, int hcode) {
        return self.improve(hcode) & (self.getTable().length - 1);
    }

    public static boolean elemEquals(HashTableLike self, Object key1, Object key2) {
        return Comparisons.areEqual(key1, key2);
    }

    public static ValueHandle findEntry(HashTableLike self, Object key) {
        ValueHandle e = self.getTable()[self.index(self.elemHashCode(key))];
        while (e != null && !self.elemEquals(e.getHandle(), key)) {
            e = (ValueHandle) e.getValue();
        }
        return e;
    }

    /** Puts the entry at the front of its bucket and grows the table when it passes the threshold. */
    public static void addEntry(HashTableLike self, ValueHandle e) {
        ValueHandle[] table = self.getTable();
        int h = self.index(self.elemHashCode(e.getHandle()));
        e.setValue(table[h]);
        table[h] = e;
        self.setCount(self.getCount() + 1);
        self.sizeMapAdd(h);
        if (self.getCount() > self.getThreshold()) {
            resize(self, 2 * table.length);
        }
    }

    /** Unlinks the entry with the key and returns it, or null when there is none. */
    public static ValueHandle removeEntry(HashTableLike self, Object key) {
        ValueHandle[] table = self.getTable();
        int h = self.index(self.elemHashCode(key));
        ValueHandle e = table[h];
        if (e != null) {
            if (self.elemEquals(e.getHandle(), key)) {
                table[h] = (ValueHandle) e.getValue();
                self.setCount(self.getCount() - 1);
                self.sizeMapRemove(h);
                return e;
            }
            ValueHandle e1 = (ValueHandle) e.getValue();
            while (e1 != null && !self.elemEquals(e1.getHandle(), key)) {
                e = e1;
                e1 = (ValueHandle) e1.getValue();
            }
            if (e1 != null) {
                e.setValue(e1.getValue());
                self.setCount(self.getCount() - 1);
                self.sizeMapRemove(h);
                return e1;
            }
        }
        return null;
    }

    private static void resize(HashTableLike self, int newSize) {
        ValueHandle[] oldTable = self.getTable();
        ValueHandle[] table = new ValueHandle[newSize];
        self.setTable(table);
        self.sizeMapReset(table.length);
        for (int i = oldTable.length - 1; i >= 0; i--) {
            ValueHandle e = oldTable[i];
            while (e != null) {
                int h = self.index(self.elemHashCode(e.getHandle()));
                ValueHandle e1 = (ValueHandle) e.getValue();
                e.setValue(table[h]);
                table[h] = e;
                e = e1;
                self.sizeMapAdd(h);
            }
        }
        self.setThreshold(newThreshold(self.getModCount(), newSize));
    }

    /** The entries, bucket by bucket from the last populated one down, each chain in order. */
    private static List<ValueHandle> entries(HashTableLike self) {
        List<ValueHandle> out = new ArrayList<>();
        ValueHandle[] table = self.getTable();
        for (int idx = table.length - 1; idx >= 0; idx--) {
            for (ValueHandle e = table[idx]; e != null; e = (ValueHandle) e.getValue()) {
                out.add(e);
            }
        }
        return out;
    }

    public static <T> T entriesIterator(HashTableLike self) {
        return (T) Delegates.iteratorOf(entries(self));
    }

    public static void foreachEntry(HashTableLike self, Object f) {
        for (ValueHandle e : entries(self)) {
            Delegates.applyFn(f, e);
        }
    }

    public static void clearTable(HashTableLike self) {
        ValueHandle[] table = self.getTable();
        for (int i = table.length - 1; i >= 0; i--) {
            table[i] = null;
        }
        self.setCount(0);
        self.sizeMapReset(table.length);
    }

    public static void sizeMapAdd(HashTableLike self, int h) {
        int[] sizemap = self.getSeedvalues();
        if (sizemap != null) {
            sizemap[h >> self.bucketBitSize()]++;
        }
    }

    public static void sizeMapRemove(HashTableLike self, int h) {
        int[] sizemap = self.getSeedvalues();
        if (sizemap != null) {
            sizemap[h >> self.bucketBitSize()]--;
        }
    }

    public static void sizeMapReset(HashTableLike self, int tableLength) {
        int[] sizemap = self.getSeedvalues();
        if (sizemap != null) {
            int nsize = self.calcSizeMapSize(tableLength);
            if (sizemap.length != nsize) {
                self.setSeedvalues(new int[nsize]);
            } else {
                java.util.Arrays.fill(sizemap, 0);
            }
        }
    }

    public static int calcSizeMapSize(HashTableLike self, int tableLength) {
        return (tableLength >> self.bucketBitSize()) + 1;
    }

    public static void sizeMapInit(HashTableLike self, int tableLength) {
        self.setSeedvalues(new int[self.calcSizeMapSize(tableLength)]);
    }

    public static boolean isSizeMapDefined(HashTableLike self) {
        return self.getSeedvalues() != null;
    }

    /**
     * Takes over the state of another table (entries, count, threshold, load factor, size map);
     * without one, the empty table set up by init stays.
     */
    public static void initWithContents(HashTableLike self, Object contents) {
        if (contents instanceof HashTableLike) {
            HashTableLike c = (HashTableLike) contents;
            self.setModCount(c.getModCount());
            self.setTable(c.getTable());
            self.setCount(c.getCount());
            self.setThreshold(c.getThreshold());
            self.setSeedvalues(c.getSeedvalues());
        }
    }
}
