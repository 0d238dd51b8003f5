package unnamed;

import scala.collection.Parallel;

/**
 * Parallel collection with element type {@code A} and representation
 * type {@code ParRepr}.
 *
 * @param <A> the element type of the collection
 */
public interface ParallelCollection2<A, ParRepr extends Parallel>
            extends ParallelIterableLike<A, ParRepr>
{}
