package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Bodies of the FlatHashTable trait behind the hash set: elements sit directly in the table
 * slots (open addressing, probing to the next slot on a collision); the table doubles when the
 * element count reaches the threshold, which is the capacity times the load factor (in
 * thousandths). The set's state is read and written through its accessors: table, count
 * (elements), size (threshold), modCount (load factor) and hashes (the size map, or null).
 */
public final class SetStorage {
    static final int DEFAULT_LOAD_FACTOR = 450;
    static final int INITIAL_SIZE = 32;

    private SetStorage() {
    }

    /** Sets up an empty table of the initial capacity with the default load factor. */
    public static void install(HashSetAdapter self) {
        int capacity = getHashAtIndex(self, INITIAL_SIZE);
        self.setModCount(DEFAULT_LOAD_FACTOR);
        self.setTable(new Object[capacity]);
        self.setCount(0);
        self.setSize(HashTableOps.newThreshold(DEFAULT_LOAD_FACTOR, capacity));
        self.setHashes(null);
    }

    /** The table capacity for an expected number of elements: the next power of two. */
    public static int getHashAtIndex(HashSetAdapter self, int expectedSize) {
        return HashTableOps.capacity(expectedSize);
    }

    /** The slot a hash code starts probing at. */
    public static int mixIndex(HashSetAdapter self, int hcode) {
        return FillCounters.fillIndex(self, hcode) & (self.getTable().length - 1);
    }

    private static int slotOf(HashSetAdapter self, Object elem) {
        return mixIndex(self, FillCounters.fillIndexOf(self, elem));
    }

    public static boolean containsElem(HashSetAdapter self, Object elem) {
        Object[] table = self.getTable();
        int h = slotOf(self, elem);
        Object entry = table[h];
        while (entry != null && !Comparisons.areEqual(entry, elem)) {
            h = (h + 1) % table.length;
            entry = table[h];
        }
        return entry != null;
    }

    /** Adds the element unless it is there already; true when it was added. */
    public static boolean addElem(HashSetAdapter self, Object elem) {
        Object[] table = self.getTable();
        int h = slotOf(self, elem);
        Object entry = table[h];
        while (entry != null) {
            if (Comparisons.areEqual(entry, elem)) {
                return false;
            }
            h = (h + 1) % table.length;
            entry = table[h];
        }
        table[h] = elem;
        self.setCount(self.getCount() + 1);
        setThreshold(self, h);
        if (self.getCount() >= self.getSize()) {
            rehash(self);
        }
        return true;
    }

    private static boolean precedes(HashSetAdapter self, int i, int j) {
        int d = self.getTable().length >> 1;
        return i <= j ? j - i < d : i - j > d;
    }

    /**
     * Removes the element and closes the gap by moving later entries of the same probe run back;
     * gives the removed element, or none when it was not there.
     */
    public static <T> T removeElem(HashSetAdapter self, Object elem) {
        Object[] table = self.getTable();
        int h = slotOf(self, elem);
        Object entry = table[h];
        while (entry != null) {
            if (Comparisons.areEqual(entry, elem)) {
                int h0 = h;
                int h1 = (h0 + 1) % table.length;
                while (table[h1] != null) {
                    int h2 = slotOf(self, table[h1]);
                    if (h2 != h1 && precedes(self, h2, h0)) {
                        table[h0] = table[h1];
                        h0 = h1;
                    }
                    h1 = (h1 + 1) % table.length;
                }
                table[h0] = null;
                self.setCount(self.getCount() - 1);
                setLoad(self, h0);
                return (T) new Some<Object>(entry);
            }
            h = (h + 1) % table.length;
            entry = table[h];
        }
        return (T) OptionNone.INSTANCE;
    }

    /** Doubles the table and adds every element again. */
    public static void rehash(HashSetAdapter self) {
        Object[] old = self.getTable();
        Object[] table = new Object[old.length * 2];
        self.setTable(table);
        self.setCount(0);
        setCapacity(self, table.length);
        self.setSize(HashTableOps.newThreshold(self.getModCount(), table.length));
        for (Object entry : old) {
            if (entry != null) {
                addElem(self, entry);
            }
        }
    }

    /** The elements, in table order. */
    public static <T> T getSequence(HashSetAdapter self) {
        List<Object> xs = new ArrayList<>();
        for (Object entry : self.getTable()) {
            if (entry != null) {
                xs.add(entry);
            }
        }
        return (T) Delegates.iteratorOf(xs);
    }

    /** Counts one more element in the size-map group of slot h. */
    public static void setThreshold(HashSetAdapter self, int h) {
        int[] sizemap = self.getHashes();
        if (sizemap != null) {
            sizemap[h >> FillCounters.getMinFill(self)]++;
        }
    }

    /** Counts one element less in the size-map group of slot h. */
    public static void setLoad(HashSetAdapter self, int h) {
        int[] sizemap = self.getHashes();
        if (sizemap != null) {
            sizemap[h >> FillCounters.getMinFill(self)]--;
        }
    }

    /** Clears the size map, resizing it for a table of the given length. */
    public static void setCapacity(HashSetAdapter self, int tableLength) {
        int[] sizemap = self.getHashes();
        if (sizemap != null) {
            int nsize = getHashAt(self, tableLength);
            if (sizemap.length != nsize) {
                self.setHashes(new int[nsize]);
            } else {
                java.util.Arrays.fill(sizemap, 0);
            }
        }
    }

    /** Size-map length for a table of the given length. */
    public static int getHashAt(HashSetAdapter self, int tableLength) {
        return (tableLength >> FillCounters.getMinFill(self)) + 1;
    }

    /** Starts keeping a size map for a table of the given length. */
    public static void adjustTable(HashSetAdapter self, int tableLength) {
        self.setHashes(new int[getHashAt(self, tableLength)]);
    }

    public static boolean isBalanced(HashSetAdapter self) {
        return self.getHashes() != null;
    }

    /** Number of size-map groups the table has. */
    public static int computeSize(HashSetAdapter self) {
        return (self.getTable().length - 1) / FillCounters.getMaxFill(self) + 1;
    }

    /**
     * Takes over the state of another hash set (elements, count, threshold, load factor, size
     * map); without one, the empty table set up by install stays.
     */
    public static void initFrom(HashSetAdapter self, Object contents) {
        if (contents instanceof HashSetAdapter) {
            HashSetAdapter c = (HashSetAdapter) contents;
            self.setModCount(c.getModCount());
            self.setTable(c.getTable().clone());
            self.setCount(c.getCount());
            self.setSize(c.getSize());
            int[] hashes = c.getHashes();
            self.setHashes(hashes == null ? null : hashes.clone());
        }
    }

    /** A builder that adds to a new, empty hash set and hands that set out. */
    public static <T> T newResultBuilder(HashSetAdapter self) {
        return (T) new SetBuilder();
    }

    static final class SetBuilder implements CanBuild<Object, Object> {
        private final HashSetAdapter<Object> set = new HashSetAdapter<Object>();

        @Override
        public CanBuild<Object, Object> append(Object elem) {
            set.addElem(elem);
            return this;
        }

        @Override
        public Object result() {
            return set;
        }
    }
}
