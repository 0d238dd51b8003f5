/*
 * Static helpers over Iterable: concatenation, element mapping, flattening, text rendering and
 * first-element access.
 */
package unnamed;

import java.util.Arrays;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> Iterable<T> concat(Iterable<? extends T> a, Iterable<? extends T> b) {
        Checks.notNull(a);
        Checks.notNull(b);
        // The two-element list makes a's elements come first, followed by b's.
        return flatten(Arrays.asList(a, b));
    }

    public static <F, T> Iterable<T> transform(final Iterable<F> fromIterable, final Transformer<? super F, ? extends T> function) {
        Checks.notNull(fromIterable);
        Checks.notNull(function);
        return new TransformingIterable(fromIterable, function);
    }

    public static String toString(Iterable<?> iterable) {
        return Iterators2.toString2(iterable.iterator());
    }

    /**
     * Returns the first element of the iterable.
     */
    public static <T> T getFirst(Iterable<T> iterable) {
        return iterable.iterator().next();
    }

    public static <T> Iterable<T> flatten(Iterable<? extends Iterable<? extends T>> inputs) {
        // Each inner iterable is mapped through FlattenFunction, and FlatteningIterable then
        // yields their elements in sequence.
        Iterable of = transform(inputs, new FlattenFunction());
        return new FlatteningIterable(of);
    }
}
