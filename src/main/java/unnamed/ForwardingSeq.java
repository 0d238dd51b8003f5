package unnamed;

/**
 * A sequence that forwards its read operations to another sequence.
 */
public interface ForwardingSeq<A> {
    Chainable<A> underlying();
}
