package unnamed;

/**
 * A collection of A that may be traversed sequentially or in parallel; declares no members of its
 * own.
 */
public interface CollectionBase<A> {
}
