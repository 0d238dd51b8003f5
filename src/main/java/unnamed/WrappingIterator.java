/*
 * Adapts an iterator over PriorityEntry objects to yield each entry's value, passing hasNext
 * straight through and refusing removal.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates the values of {@link OrderedQueue} entries in queue order.
 */
class WrappingIterator implements Iterator {
    private final Iterator iterator;

    WrappingIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        // Throws ClassCastException if the wrapped iterator yields anything other than a
        // PriorityEntry.
        return ((PriorityEntry) iterator.next()).value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
