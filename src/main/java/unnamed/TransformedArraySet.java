package unnamed;

import java.util.Iterator;

/**
 * Immutable set of keyOf applied to each element of an array, in array order. The images must be
 * distinct and non-null; their hash-code sum is given up front.
 */
abstract class TransformedArraySet<F, T> extends ImmutableSetBase<T> {
    final F[] source;
    final int hash;

    TransformedArraySet(F[] source, int hash) {
        this.source = source;
        this.hash = hash;
    }

    abstract T keyOf(F element);

    @Override
    public int size() {
        return source.length;
    }

    @Override
    public Iterator<T> iterator() {
        return new BaseIterator<T>() {
            int index = 0;

            @Override
            protected T computeNext() {
                return index < source.length ? keyOf(source[index++]) : endOfData();
            }
        };
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
