package unnamed;

import java.util.Iterator;

/**
 * Immutable collection of exactly one element, which must not be null.
 */
final class SingletonCollection<E> extends ImmutableCollectionBase<E> {
    final E element;

    SingletonCollection(E element) {
        this.element = element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        return new SingletonIterator<E>(element);
    }

    @Override
    public boolean contains(Object object) {
        return element.equals(object);
    }
}
