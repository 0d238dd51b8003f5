package unnamed;

/**
 * A one-argument function. andThen runs this function first, compose runs the given one first.
 */
public interface UnaryFunction2<T1, R> {
    R apply(T1 v1);

    <A> UnaryFunction2<T1, A> andThen(UnaryFunction2<R, A> g);

    <A> UnaryFunction2<A, R> compose(UnaryFunction2<A, T1> g);

    int apply$mcII$sp(int v1);

    void apply$mcVI$sp(int v1);

    boolean apply$mcZI$sp(int v1);
}
