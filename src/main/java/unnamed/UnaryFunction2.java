package unnamed;

/**
 * A one-argument function. andThen runs this function first, compose runs the given one first.
 */
public interface UnaryFunction2<T1, R> {
    R apply(T1 v1);

    default <A> UnaryFunction2<T1, A> andThen(UnaryFunction2<R, A> g) {
        return FunctionCombinators.pair(this, g);
    }

    default <A> UnaryFunction2<A, R> compose(UnaryFunction2<A, T1> g) {
        return FunctionCombinators.sequence(this, g);
    }

    default int apply$mcII$sp(int v1) {
        return FunctionCombinators.mapIntToInt(this, v1);
    }

    default void apply$mcVI$sp(int v1) {
        FunctionCombinators.invokeInt(this, v1);
    }

    default boolean apply$mcZI$sp(int v1) {
        return FunctionCombinators.testInt(this, v1);
    }
}
