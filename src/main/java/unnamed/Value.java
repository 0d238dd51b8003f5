package unnamed;

/**
 * The companion of a collection type CC, which makes new collections of that type.
 */
public interface Value<CC> {
    <A> CanBuild<A, ?> newBuilder();

    /** The empty collection of this kind: what a new builder yields with nothing added. */
    default Object getRoot() {
        return newBuilder().result();
    }
}
