/*
 * Declares an empty generic interface with one type parameter.
 */
package unnamed;

public interface TypedMarker<A> {}
