package unnamed;

/**
 * Companion of a collection type CC: it hands out builders for CC and the empty CC.
 */
public abstract class CompanionBase<CC> implements Value<CC> {

    public abstract <A> CanBuild<A, ?> newBuilder();

    /**
     * A collection with no elements, taken from a fresh builder.
     */
    public <A> Object empty() {
        return this.<A>newBuilder().build();
    }
}
