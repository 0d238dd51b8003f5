package unnamed;

/**
 * Function from int to int that also works on boxed values.
 */
public interface IntToIntFunction extends UnaryFunction2<Object, Object> {
    int applyInt(int v1);

    <A> UnaryFunction2<Object, A> andThen$mcII$sp(UnaryFunction2<Object, A> g);

    <A> UnaryFunction2<A, Object> compose$mcII$sp(UnaryFunction2<A, Object> g);
}
