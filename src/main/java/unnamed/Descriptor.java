/*
 * Combines builder, collection and sequence contracts over element type A, adding no members.
 */
package unnamed;

public interface Descriptor<A> extends Builder<A>, CollectionLike<A, Descriptor<A>>, Sequence3<A, Descriptor>, CollectionBase<A> {}
