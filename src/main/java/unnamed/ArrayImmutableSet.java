/*
 * Extends AbstractSet, so contains, hashCode and the element-by-element equals come from that
 * class and run over this array-backed iterator. equals adds a shortcut: when both sides report
 * isHashCodeFast, differing hash codes settle inequality. The mutators are final, so subclasses
 * cannot make the set writable.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A read-only set backed by an array of distinct, non-null elements, iterated in array order.
 * Every mutator throws UnsupportedOperationException.
 */
abstract class ArrayImmutableSet<E> extends AbstractSet<E> {
    /**
     * The constructor keeps this array itself, not a copy.
     */
    final Object[] elements;

    ArrayImmutableSet(Object[] elements) {
        this.elements = elements;
    }

    /**
     * Whether hashCode is cheap; when true, equals compares hash codes before the elements.
     */
    boolean isHashCodeFast() {
        return false;
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < elements.length;
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                // Reading past the end throws NoSuchElementException; index only moves forward.
                if (index >= elements.length) {
                    throw new NoSuchElementException();
                }
                return (E) elements[index++];
            }
        };
    }

    @Override
    public Object[] toArray() {
        // A copy, so callers cannot write into the backing array.
        return elements.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T[] toArray(T[] array) {
        if (array.length < elements.length) {
            // A too-short array is replaced by a new one of the same runtime type and exactly
            // size() long; a String[0] given for three elements becomes a String[3].
            array = (T[]) Arrays.copyOf(array, elements.length, array.getClass());
        } else if (array.length > elements.length) {
            // An array with room to spare gets null just after the last element, marking where the
            // set ends.
            array[elements.length] = null;
        }
        System.arraycopy(elements, 0, array, 0, elements.length);
        return array;
    }

    @Override
    public boolean containsAll(Collection<?> targets) {
        if (targets == this) {
            return true;
        }
        for (Object target : targets) {
            if (!contains(target)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Both sets must opt in, since only then is computing hashCode on each side cheap enough
        // to run before the full comparison.
        if (object instanceof ArrayImmutableSet && isHashCodeFast()
                && ((ArrayImmutableSet<?>) object).isHashCodeFast()
                && hashCode() != object.hashCode()) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
