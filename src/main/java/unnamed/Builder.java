package unnamed;

/**
 * Elements that can be traversed once.
 */
public interface Builder<A> {
    <U> void foreach(UnaryFunction2<A, U> f);

    boolean isEmpty();

    boolean exists(UnaryFunction2<A, Object> p);

    /** The first element satisfying p, if any. */
    Maybe<A> filter(UnaryFunction2<A, Object> p);

    /** The first element satisfying p, if any (the same as filter). */
    default Maybe<A> find(UnaryFunction2<A, Object> p) {
        return filter(p);
    }

    /** The elements as a collection that can be traversed again. */
    Builder<A> seq();

    /** The elements as a lazy stream. */
    Headed<A> headed();

    /** The number of elements, counted by traversing them. */
    default int size() {
        int[] count = {0};
        foreach(new FunctionBase<A, Object>() {
            @Override
            public Object apply(A elem) {
                count[0]++;
                return null;
            }
        });
        return count[0];
    }

    /** The string forms of the elements, in order, with sep between them (mkString(sep)). */
    default String joinWith(String sep) {
        return Delegates.mkString(this, sep);
    }
}
