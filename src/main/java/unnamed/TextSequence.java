package unnamed;

/**
 * A string seen as an indexed sequence of its characters.
 */
public interface TextSequence extends Chainable, Descriptor, Context2, Sequence8 {
}
