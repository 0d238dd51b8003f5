/*
 * Walks an ArraySliceList in both directions with a single cursor that sits between elements. next
 * reads at the cursor and then advances, while previous steps back and then reads. Every mutating
 * method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over an ArraySliceList, starting before the element at the given
 * position.
 */
final class SliceListIterator<E> implements ListIterator<E> {
    private final ArraySliceList<E> list;
    /**
     * Cursor between elements, where 0 is before the first element and list.length is after the
     * last. nextIndex returns position and previousIndex returns position minus one.
     */
    private int position;

    SliceListIterator(ArraySliceList<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.length;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: from position 2 this returns element 2 and leaves the cursor at 3, so a
        // following previous returns the same element again.
        return list.get(position++);
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement moves the cursor first, so from position 3 this returns element 2 and
        // leaves the cursor at 2.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException();
    }
}
