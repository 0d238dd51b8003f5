package unnamed;

/**
 * Collection that has a parallel counterpart ParRepr; declares no members of its own.
 */
public interface ParallelTemplate<A, ParRepr> {
}
