package unnamed;

/**
 * A collection of elements of type A, of whatever kind; companions name their collection type
 * through it.
 */
public interface GenericCollection<A> {
}
