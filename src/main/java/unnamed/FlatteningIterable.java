package unnamed;

import java.util.Iterator;

/**
 * A lazy view chaining the iterators an iterable of iterators hands out, in order.
 */
final class FlatteningIterable<T> implements Iterable<T> {
    final Iterable<? extends Iterator<? extends T>> iterators;

    FlatteningIterable(Iterable<? extends Iterator<? extends T>> iterators) {
        this.iterators = iterators;
    }

    @Override
    public Iterator<T> iterator() {
        return Iterators2.concat(iterators.iterator());
    }

    @Override
    public String toString() {
        return IterableUtils.toString(this);
    }
}
