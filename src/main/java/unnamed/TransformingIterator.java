/*
 * Applies transform to each element as next returns it; hasNext and remove go straight to the
 * delegate, so remove deletes the source element behind the last transformed value.
 */
package unnamed;

import java.util.Iterator;

final class TransformingIterator<F, T> implements Iterator {

    final Iterator delegate;
    final Transformer transform;

    TransformingIterator(Iterator iterator,
                         Transformer transform) {
        this.delegate = iterator;
        this.transform = transform;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        Object o = this.delegate.next();
        return this.transform.apply(o);
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
