package unnamed;

/**
 * Base of predicates over ints: the boxed apply and the int path both end in apply$mcZI$sp,
 * and IntPredicates holds the shared implementation.
 */
public abstract class IntPredicateBase extends FunctionBase<Object, Object> implements IntPredicateFunction {

    public IntPredicateBase() {
        IntPredicates.noop(this);
    }

    @Override
    public boolean test(int value) {
        return IntPredicates.test(this, value);
    }

    @Override
    public <A> UnaryFunction2<A, Object> compose(UnaryFunction2<A, Object> g) {
        return IntPredicates.compose(this, g);
    }

    @Override
    public <A> UnaryFunction2<Object, A> andThen(UnaryFunction2<Object, A> g) {
        return IntPredicates.andThen(this, g);
    }
}
