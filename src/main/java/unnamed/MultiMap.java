/*
 * Parallel map-like collection of key-value Mapping entries. It offers lookup by key, a map view,
 * an updated view, a size and a test over all entries.
 */
package unnamed;

import scala.collection.parallel.ParMap;

public interface MultiMap<A, B, Repr>
    extends ParallelCollection2<Mapping<A, B>, ParMap<A, B>>, CollectionLike<Mapping<A, B>, Descriptor<Mapping<A, B>>>, Equals {

    Maybe<B> valuesFor(A key);

    MapView<A, B> getMapView();

    <B1> MapView<A, B1> updated(Mapping<A, B1> other);

    int size();

    /** Whether p holds for every entry. */
    boolean allMatch(UnaryFunction2<Mapping<A, B>, Object> p);
}
