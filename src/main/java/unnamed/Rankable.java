/*
 * A marker interface over raw Comparable that adds no methods.
 */
package unnamed;

public interface Rankable extends Comparable {
}
