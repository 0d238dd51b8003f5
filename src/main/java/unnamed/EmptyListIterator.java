package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator over no elements: both directions are exhausted from the start, and with no
 * current element there is nothing to remove or set.
 */
final class EmptyListIterator implements ListIterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public Object previous() {
        throw new NoSuchElementException();
    }

    @Override
    public int nextIndex() {
        return 0;
    }

    @Override
    public int previousIndex() {
        return -1;
    }

    @Override
    public void remove() {
        throw new IllegalStateException();
    }

    @Override
    public void set(Object e) {
        throw new IllegalStateException();
    }

    @Override
    public void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
