package unnamed;

/**
 * Combines these collection-like types; it declares no members of its own.
 */
public interface Chainable<A> extends PartialMapping<Object, A>, CollectionLike<A, Chainable<A>>, Sequence3<A, Chainable>, MatrixStack<A>, Exists<A> {
	
}
