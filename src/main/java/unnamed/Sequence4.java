/*
 * Declares no members of its own beyond those inherited from Enumerable.
 */
package unnamed;

public abstract interface Sequence4<T> extends Enumerable<T> {
}
