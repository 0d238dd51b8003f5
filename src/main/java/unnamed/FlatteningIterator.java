/*
 * Walks the inner iterators produced by the outer one as a single sequence. hasNext moves past
 * empty inner iterators, next records which inner iterator supplied the element, and remove
 * deletes from that one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class FlatteningIterator<T> implements Iterator {

    Iterator last;
    final Iterator outer;
    Iterator current;

    FlatteningIterator(Iterator iterator) {
        this.outer = iterator;
        // Starting with an empty iterator makes the first hasNext pull from outer.
        this.current = Iterators2.emptyIterator();
    }

    @Override
    public boolean hasNext() {
        // Example: outer yields an empty iterator and then one holding a; the loop skips the first
        // and stops on the second. Each outer element must be an Iterator.
        while (!this.current.hasNext() && this.outer.hasNext()) {
            this.current = (Iterator) this.outer.next();
        }

        return this.current.hasNext();
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        else {
            this.last = this.current;
            return this.current.next();
        }
    }

    @Override
    public void remove() {
        // last is cleared after each remove, so a second remove with no next call in between fails
        // this check.
        Checks.checkState(this.last != null, "no calls to next() since last call to remove()");
        this.last.remove();
        this.last = null;
    }
}
