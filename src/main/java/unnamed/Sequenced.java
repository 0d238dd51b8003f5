package unnamed;

/**
 * Repr must itself be a Sequenced with the same A and Repr.
 */
public interface Sequenced<A, Repr extends Sequenced<A, Repr>> {
}
