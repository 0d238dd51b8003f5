package unnamed;

/**
 * Operations shared by traversable collections of elements A, whose own type is Repr.
 */
public interface CollectionLike<A, Repr> extends ElementSource<A> {
}
