package unnamed;

/**
 * Set operations that equality and hashing of sets are built on.
 */
public interface Sequential<A> {
    /** Whether value is an element of this set. */
    boolean matches(Object value);

    /** Whether every element of this set is also in other. */
    boolean matchesCarrier(Carrier other);

    /** The elements, traversed once to compute the hash. */
    Builder<A> contents();

    int size();

    /** Whether every element of this set is also in other, as used by equals. */
    boolean sameElements(Carrier other);
}
