package unnamed;

/**
 * A traversable collection of elements A whose own type is Repr: the members the shared
 * operations in SeqOps work with.
 */
public interface TraversableRepr<A, Repr> {
    /** This collection as its own type. */
    Repr repr();

    /** This collection as a traversable sequence. */
    Builder<A> thisSeq();

    <U> void foreach(UnaryFunction2<A, U> f);

    /** The elements that satisfy p, in a collection like this one. */
    Object filter(UnaryFunction2<A, Object> p);

    /** A builder for a collection like this one. */
    CanBuild<A, Repr> newBuilder();

    /** The elements as a lazy stream. */
    Headed<A> headed();

    String mkString(String start, String sep, String end);

    /** The name shown before the elements in toString. */
    String stringPrefix();

    boolean isEmpty();

    /** All elements but the first n. */
    Object drop(int n);
}
