/*
 * Base for read-only collections. Queries are inherited from AbstractCollection and run on the
 * subclass's size and iterator. Every single-element and bulk mutator is final and throws, so
 * subclasses cannot re-enable changes.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Collection whose contents never change: every mutator throws UnsupportedOperationException.
 * Subclasses give size and iterator.
 */
abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {

    @Override
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        // Throws even when elements is empty and nothing would be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
