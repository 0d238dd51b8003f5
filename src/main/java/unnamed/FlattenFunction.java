package unnamed;

import java.util.Iterator;

/**
 * Maps an iterable to a fresh iterator over it.
 */
final class FlattenFunction<T> implements Transformer<Iterable<? extends T>, Iterator<? extends T>> {
    @Override
    public Iterator<? extends T> apply(Iterable<? extends T> from) {
        return from.iterator();
    }
}
