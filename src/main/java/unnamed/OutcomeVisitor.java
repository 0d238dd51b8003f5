package unnamed;

/**
 * Visits recorded outcomes, one method per kind, returning a value of type V.
 */
public interface OutcomeVisitor<V> {
    V visitFailure(Failure failure);
}
