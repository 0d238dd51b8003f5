/*
 * Joins parallel template, collection, sequence and parallel-iterable contracts over elements of
 * type A, adding no members.
 */
package unnamed;

import scala.collection.parallel.mutable.ParIterable;

public interface ParallelCollection<A>
    extends ParallelTemplate<A, ParIterable<A>>,
            CollectionLike<A, Descriptor<A>>,
            Sequence3<A, Descriptor>,
            ParallelIterable<A>,
            Sequence5<A> {
}
