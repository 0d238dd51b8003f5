/*
 * Sequence interface that combines SequenceLike, Sequence3 and Descriptor and declares no members
 * of its own.
 */
package unnamed;

public interface Sequence6<A> extends SequenceLike<A,Sequence6<A>>, Sequence3, Descriptor {
}
