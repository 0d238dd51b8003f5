package unnamed;

/**
 * Sequence that elements can be appended to.
 */
public interface GrowableSeq<A> {
}
