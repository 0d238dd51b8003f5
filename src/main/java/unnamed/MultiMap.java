package unnamed;

import scala.collection.parallel.ParMap;

public interface MultiMap<A, B, Repr>
    extends BuildableMap<Mapping<A, B>, ParMap<A, B>>, CollectionLike<Mapping<A, B>, Repr>, Equality2 {

    /**
     * Gives an Option, not null, for the key's values.
     */
    Maybe<B> valuesFor(A key);

    MapView<A, B> getMapView();

    <B1> UpdatedMap<A, B1> updated(Mapping<A, B1> other);
}
