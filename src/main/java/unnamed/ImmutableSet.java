package unnamed;

/**
 * A set whose contents do not change once built; declares no members of its own.
 */
public interface ImmutableSet<A> {
}
