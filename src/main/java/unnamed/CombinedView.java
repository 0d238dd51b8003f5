package unnamed;

/**
 * A view of a sequence's elements that can be traversed and read as a product.
 */
public interface CombinedView<A> extends Builder<A>, Product {
}
