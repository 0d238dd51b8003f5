package unnamed;

/**
 * Collection whose operations return Repr; declares no members of its own.
 */
public interface SelfReferencing<A, Repr> {
}
