/*
 * Two-element product type whose parts are read through first and second.
 */
package unnamed;

public interface Pair<T1, T2> extends ProductType {
    T1 first();
    T2 second();
}
