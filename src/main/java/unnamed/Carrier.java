/*
 * Combines the collection and predicate contracts and adds canEqual and size.
 */
package unnamed;

public abstract interface Carrier<A> extends CollectionLike<A, Carrier<A>>,
		Predicate<A>, GenericCollection<A>
{
	boolean canEqual(Object that);

	int size();
}
