/*
 * Joins MapLike map operations with conversion to a Scala parallel immutable ParMap.
 */
package unnamed;

import scala.collection.parallel.immutable.ParMap;

public interface ParallelMapView<A, B, This extends Bijection<A, B>>
    extends MapLike<A, B, This>, ToParallel<Mapping<A, B>, ParMap<A, B>> {}
