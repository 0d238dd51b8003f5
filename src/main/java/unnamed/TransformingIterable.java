package unnamed;

import java.util.Iterator;

/**
 * A lazy view of an iterable whose elements pass through a transformer as they are read.
 */
final class TransformingIterable<F, T> implements Iterable<T> {
    final Iterable<F> fromIterable;
    final Transformer<? super F, ? extends T> function;

    TransformingIterable(Iterable<F> fromIterable, Transformer<? super F, ? extends T> function) {
        this.fromIterable = fromIterable;
        this.function = function;
    }

    @Override
    public Iterator<T> iterator() {
        return Iterators2.transform(fromIterable.iterator(), function);
    }

    @Override
    public String toString() {
        return IterableUtils.toString(this);
    }
}
