/*
 * Extends CollectionLike with the same type parameters and declares nothing more.
 */
package unnamed;

public interface Sequence2<A, Repr> extends CollectionLike<A, Repr> {}
