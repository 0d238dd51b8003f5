/*
 * Map whose entries live in one ListSet, written by put and putAll and read back through the
 * entry, key and value views. Size and emptiness come straight from that set, and the comparator
 * defaults to one built over the same set.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

/**
 * SortedMap backed by a ListSet of entries. Only put, putAll, size, isEmpty and the entry, key
 * and value views work; most other lookups throw UnsupportedOperationException.
 */
public class EntrySortedMap implements SortedMap {
    /**
     * Never null after construction: the private constructor substitutes a default when none is
     * given.
     */
    private final Comparator ordering;
    private final ListSet entries;

    public EntrySortedMap() {
        this(null, new ListSet(null));
    }

    public EntrySortedMap(Comparator ordering) {
        this(ordering, new ListSet(null));
    }

    /**
     * Both public constructors route here, so the default comparator and the map share the same
     * ListSet instance.
     */
    private EntrySortedMap(Comparator ordering, ListSet entries) {
        this.ordering = ordering == null ? new SetOrderComparator(entries) : ordering;
        this.entries = entries;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public Comparator comparator() {
        return this.ordering;
    }

    /**
     * Returns false for every key, because no lookup over the entries is done.
     */
    public boolean containsKey(Object key) {
        return false;
    }

    public boolean containsValue(Object value) {
        throw new UnsupportedOperationException();
    }

    public Set entrySet() {
        return this.entries;
    }

    public Object firstKey() {
        throw new UnsupportedOperationException();
    }

    public Object get(Object key) {
        throw new UnsupportedOperationException();
    }

    public SortedMap headMap(Object key) {
        throw new UnsupportedOperationException();
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    /**
     * Builds a new ListSet on each call by copying every entry's key, so changes to the returned
     * set do not reach the map.
     */
    public Set keySet() {
        Set keys = new ListSet(null);
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            keys.add(entry.getKey());
        }

        return keys;
    }

    public Object lastKey() {
        throw new UnsupportedOperationException();
    }

    /**
     * Each call wraps the pair in a new SortedMapEntry linked to this map, and the result is
     * always null rather than a previous value.
     */
    public Object put(Object key, Object value) {
        this.entries.add(new SortedMapEntry(this, key, value));
        return null;
    }

    /**
     * Unlike put, the caller's own Map.Entry objects are stored as they are, without being wrapped
     * in SortedMapEntry.
     */
    public void putAll(Map values) {
        Iterator iterator = values.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            this.entries.add(entry);
        }

    }

    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public int size() {
        return this.entries.size();
    }

    public SortedMap subMap(Object key1, Object key2) {
        throw new UnsupportedOperationException();
    }

    public SortedMap tailMap(Object key) {
        throw new UnsupportedOperationException();
    }

    /**
     * Like keySet, a fresh copy of the entries' values, built on every call.
     */
    public Collection values() {
        Set values = new ListSet(null);
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            values.add(entry.getValue());
        }

        return values;
    }
}
