package unnamed;

/**
 * Adds key access and an equivalence test to Equals.
 */
public interface Keyed extends Equals {
    boolean isEquivalent(Keyed other);
    Chainable<Object> getKey();
    @Override
    boolean canEqual(Object other);
}
