/*
 * Immutable sets that compare and hash like any Set. Equality goes through
 * CollectionUtil.setEquals, the hash is the sum of the element hashes, and of builds the
 * one-element case.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Immutable set. Elements are never null; equality is that of any Set.
 */
abstract class ImmutableSetBase<E> extends ImmutableCollectionBase<E> implements Set<E> {

    /**
     * The set holding just element, which must not be null.
     */
    static <E> ImmutableSetBase<E> of(E element) {
        return new Single<>(element);
    }

    @Override
    public boolean equals(@Wired Object object) {
        return CollectionUtil.setEquals(this, object);
    }

    @Override
    public int hashCode() {
        // Summing makes the hash independent of iteration order, as the Set contract needs:
        // elements hashing to 3 and 5 give 8 in either order.
        int hash = 0;
        for (E element : this) {
            hash += element.hashCode();
        }
        return hash;
    }

    private static final class Single<E> extends ImmutableSetBase<E> {
        final E element;

        Single(E element) {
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

        @Override
        public int hashCode() {
            // Matches the summed hash for one element, without making an iterator.
            return element.hashCode();
        }
    }
}
