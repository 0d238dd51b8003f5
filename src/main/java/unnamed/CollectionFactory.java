/*
 * Abstract factory whose subclasses supply an empty container of the bound map-view type, with its
 * own type parameters chosen per call.
 */
package unnamed;

public abstract class CollectionFactory<CC extends MapView<Object, Object>> extends PairCollectionFactory<CC> {
    public abstract <A, B> CC createContainer();
}
