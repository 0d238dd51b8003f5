package unnamed;

/**
 * Adds key access and an equivalence test to Equality2.
 */
public interface Keyed extends Equality2 {
    boolean isEquivalent(Keyed other);
    Chainable<Object> getKey();
    @Override
    boolean canEqual(Object other);
}
