/*
 * Sequence subtype that declares no members of its own.
 */
package unnamed;

public interface ListLike<A> extends Sequence<A> {}
