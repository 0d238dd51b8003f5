package unnamed;

/**
 * The companion of a collection type CC, which makes new collections of that type.
 */
public interface Value<CC> {
    <A> CanBuild<A, ?> newBuilder();
}
