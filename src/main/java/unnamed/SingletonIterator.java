/*
 * Yields its one element, which may be null, exactly once; consumed starts false by default, and
 * any later next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

final class SingletonIterator<T> extends ReadOnlyIterator {

    boolean consumed;
    final Object element;

    SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        else {
            this.consumed = true;
            return this.element;
        }
    }
}
