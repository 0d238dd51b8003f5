package unnamed;

import java.util.Iterator;

/**
 * Values view of an {@link RegularImmutableMap}, in the order of the map's entries.
 */
final class EntryOwner<V> extends ImmutableCollectionBase<V> {
    final RegularImmutableMap<?, V> table;

    EntryOwner(RegularImmutableMap<?, V> table) {
        this.table = table;
    }

    @Override
    public int size() {
        return table.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<V> iterator() {
        return new EntryIterator(this);
    }

    @Override
    public boolean contains(Object object) {
        return table.containsValue(object);
    }
}
