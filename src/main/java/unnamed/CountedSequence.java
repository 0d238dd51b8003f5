package unnamed;

/**
 * @param <A> The type in the sequence
 */
public interface CountedSequence<A> extends Descriptor<A> {

	/**
	 * @return The wrapped descriptor
	 */
	Descriptor<A> asSequence();

	/**
	 * @return int The length of this sequence
	 */
	int length();

}
