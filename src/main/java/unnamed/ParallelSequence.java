/*
 * Parallel sequence type that combines parallel iterable and sequence operations, adds a predicate
 * search from an index and a count, and declares equals explicitly.
 */
package unnamed;

import scala.collection.parallel.ParSeq;

public interface ParallelSequence<A, Repr> extends ParallelIterableLike<A, ParSeq<A>>, ParallelSeqLike<A, Repr>, Equals {

    int indexWhere(UnaryFunction2<A, Object> p, int from);

    int count(UnaryFunction2<A, Object> f);

    @Override
    boolean equals(Object o);
}
