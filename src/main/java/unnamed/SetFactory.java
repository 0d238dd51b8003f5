package unnamed;

/**
 * Companion of the immutable sets: the empty set and builders that collect elements into a set.
 */
public final class SetFactory {
    public static final SetFactory INSTANCE = new SetFactory();

    private SetFactory() {
    }

    /** The empty set. */
    public <A> HashSetNode<A> getClassOps() {
        return HashSetNode.empty();
    }

    /** A builder whose result holds each element added to it once. */
    public <A> CanBuild<A, HashSetNode<A>> getSeq() {
        return new SetBuilder<A>();
    }

    private static final class SetBuilder<A> implements CanBuild<A, HashSetNode<A>> {
        private HashSetNode<A> elems = HashSetNode.empty();

        @Override
        public CanBuild<A, HashSetNode<A>> append(A elem) {
            elems = elems.plus(elem);
            return this;
        }

        @Override
        public HashSetNode<A> result() {
            return elems;
        }
    }
}
