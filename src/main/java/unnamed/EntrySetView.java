/*
 * Set view of a CustomMap's entries that answers each query by calling the map; iteration uses the
 * map's write-through iterator, so the view never holds entries of its own.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry view of a CustomMap; clear, size, isEmpty and removal all write through to the map.
 */
final class EntrySetView extends AbstractSet {

    final CustomMap backingMap;

    EntrySetView(CustomMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    public boolean contains(Object o) {
        // An entry is present only when its key is non-null, the map holds a non-null value for
        // it, and the map's valueEquivalence accepts the entry's value. Example: for entry (k, v)
        // with map value w, the result is valueEquivalence.equivalent(w, v), not plain equals.
        boolean result = false;
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object k = entry.getKey();
            if (k != null) {
                Object v = backingMap.get(k);
                if (v != null && backingMap.valueEquivalence.equivalent(v, entry.getValue())) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new CustomMap.WriteThroughIterator(backingMap);
    }

    @Override
    public boolean remove(Object o) {
        boolean result = false;
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object k = entry.getKey();
            // Uses the two-argument remove, so the mapping goes only if the key is still bound to
            // the entry's value; a null key yields false without calling the map.
            result = k != null && backingMap.remove(k, entry.getValue());
        }
        return result;
    }

    @Override
    public int size() {
        return backingMap.size();
    }
}
