/*
 * Static factories for read-only iterators over nothing, over one value, over another iterator,
 * over an array or over an array range. It also offers transforming and flattening wrappers, plus
 * helpers that render an iterator's contents or extract its single element. forIterator, transform
 * and concat pass their inputs through Checks.checkNotNull before building a wrapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class Iterators2 {

    private Iterators2() {
    }

    static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();

    public static <T> ReadOnlyIterator<T> emptyIterator() {
        // One shared instance serves every element type through an unchecked cast.
        return (ReadOnlyIterator<T>) EMPTY_ITERATOR;
    }

    public static <T> ReadOnlyIterator<T> singletonIterator(@Wired final T value) {
        return new SingletonIterator<T>(value);
    }

    public static <T> ReadOnlyIterator<T> forIterator(Iterator<T> iterator) {
        Checks.checkNotNull(iterator);
        return new DelegatingIterator<T>(iterator);
    }

    public static <T> ReadOnlyIterator<T> forArray(T... array) {
        return new ArrayIterator2<T>(array);
    }

    public static <T> ReadOnlyIterator<T> forArrayRange(T[] array, int offset, int length) {
        Checks.checkArgument(length >= 0);
        // end is exclusive, so offset 2 with length 3 covers indexes 2, 3 and 4.
        // Checks.checkPositionIndexes then validates offset and end against the array length.
        int end = offset + length;
        Checks.checkPositionIndexes(offset, end, array.length);
        return new ArrayRangeIterator<T>(offset, end, array);
    }

    public static <F, T> Iterator<T> transform(
            Iterator<F> iterator, Transformer<? super F, ? extends T> function) {
        Checks.checkNotNull(iterator);
        Checks.checkNotNull(function);
        return new TransformingIterator<F, T>(iterator, function);
    }

    public static String toString2(Iterator<?> iterator) {
        if (!iterator.hasNext()) {
            return "[]";
        } else {
            StringBuilder builder = new StringBuilder();
            // Elements are joined with ", ", so an iterator over 1 and 2 gives "[1, 2]". The
            // iterator is consumed.
            builder.append('[').append(iterator.next());
            while (iterator.hasNext())
                builder.append(", ").append(iterator.next());
            return builder.append(']').toString();
        }
    }

    private static final ListIterator<Object> EMPTY_LIST_ITERATOR = new EmptyListIterator();

    /** Returns the single element contained in {@code iterator}.
     *
     * @return the single element contained in {@code iterator}
     * @throws NoSuchElementException if the iterator is empty
     * @throws IllegalArgumentException if the iterator contains multiple elements
     */
    public static <T> T getOnlyElement(Iterator<T> iterator) {
        // An empty iterator fails here, because next throws NoSuchElementException under the
        // Iterator contract.
        T first = iterator.next();
        if (false==iterator.hasNext()) {
            return first;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("expected one element but was: <" + first);
        // At most four more elements are shown after the first, then ", ..." if any remain. For
        // example, a, b, c, d, e, f gives "<a, b, c, d, e, ...>".
        for (int i = 0; i < 4 && iterator.hasNext(); i++) {
            sb.append(", " + iterator.next());
        }
        if (iterator.hasNext()) {
            sb.append(", ...");
        }
        sb.append(">");

        throw new IllegalArgumentException(sb.toString());
    }

    public static <T> ListIterator<T> emptyListIterator() {
        return (ListIterator<T>) EMPTY_LIST_ITERATOR;
    }

    public static <T> Iterator<T> concat(
            Iterator<? extends Iterator<? extends T>> inputs) {
        Checks.checkNotNull(inputs);
        return new FlatteningIterator<T>(inputs);
    }

}
