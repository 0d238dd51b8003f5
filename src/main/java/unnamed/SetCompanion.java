package unnamed;

/**
 * Companion of the mutable hash set: its builders add each element to a new, empty set.
 */
public final class SetCompanion extends CompanionBase<HashSetAdapter> {
    public static final SetCompanion INSTANCE = new SetCompanion();

    private SetCompanion() {
    }

    @Override
    public <A> CanBuild<A, HashSetAdapter<A>> newBuilder() {
        return new ElementBuilder<A, HashSetAdapter<A>>(new HashSetAdapter<A>());
    }

    @Override
    public <A> HashSetAdapter<A> empty() {
        return new HashSetAdapter<A>();
    }
}
