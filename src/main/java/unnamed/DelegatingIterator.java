/*
 * Read-only iterator that forwards hasNext and next to the wrapped Iterator.
 */
package unnamed;

import java.util.Iterator;

final class DelegatingIterator<T> extends ReadOnlyIterator {

    final Iterator delegate;

    DelegatingIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return this.delegate.next();
    }
}
