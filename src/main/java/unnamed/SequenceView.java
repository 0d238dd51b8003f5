package unnamed;

/** 
 * @param <A> The type of thing in the sequence
 */
public interface SequenceView<A extends Object> extends Wrapped<A, SequenceView<A>>,
		Chainable<A>, Sequence3<A, Descriptor> {
	  
}
