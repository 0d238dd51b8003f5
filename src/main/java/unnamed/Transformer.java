/*
 * Function from F to T; transform just calls apply.
 */
package unnamed;

interface Transformer<F, T> {
    T apply(F from);

    default T transform(F from) {
        return apply(from);
    }
}
