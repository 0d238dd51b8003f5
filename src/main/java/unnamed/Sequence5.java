/*
 * Sequence type combining Sequenced, Sequence3 and Descriptor, with no members of its own.
 */
package unnamed;

public interface Sequence5<A> extends
		Sequenced<A, Sequence5<A>>,
		Sequence3<A, Descriptor>,
		Descriptor<A>{

}
