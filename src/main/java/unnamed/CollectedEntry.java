/*
 * Adapts an entry whose stored value is a Reference so callers see the referent. Reads dereference
 * the value, and writes wrap the new value through the map that owns the collector. Equality and
 * hashing use the dereferenced value.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.Map;

/**
 * An entry of a {@link WeakValueMap} seen with its referenced value; setting a value wraps it
 * again.
 */
class CollectedEntry implements Map.Entry {
    private final EntryCollector collector;
    private final Map.Entry entry;

    CollectedEntry(EntryCollector collector, Map.Entry entry) {
        this.collector = collector;
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        // Once the reference has been cleared, this yields null.
        return ((Reference) entry.getValue()).get();
    }

    @Override
    public Object setValue(Object value) {
        // The map that owns the collector wraps the new value before it is stored. The old
        // referent is returned, or null when there was no old reference.
        Reference old = (Reference) entry.setValue(EntryCollector.getOwner(collector).wrap(value));
        return old == null ? null : old.get();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        Object key = getKey();
        Object value = getValue();
        // This follows the Map.Entry contract on the dereferenced value, so it can equal a plain
        // entry with the same key and referent.
        return (key == null ? other.getKey() == null : key.equals(other.getKey()))
                && (value == null ? other.getValue() == null : value.equals(other.getValue()));
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
