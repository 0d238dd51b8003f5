package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * View of the values of a map; all operations delegate to the map.
 */
final class MapValuesCollection extends AbstractCollection {

    // The map over which this collection is a view.
    final CustomMap map;

    MapValuesCollection(CustomMap map) {
        this.map = map;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object o) {
        // Searches the map's values, not its keys.
        return map.containsValue(o);
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        // Iterates the live map, so changes to the map show through this view.
        return new ValueIterator(map);
    }

    @Override
    public int size() {
        return map.size();
    }
}
