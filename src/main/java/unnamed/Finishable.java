/*
 * Filter over Unit that adds a single advance() step.
 */
package unnamed;

public interface Finishable extends Filter<Unit> {
    void advance();
}
