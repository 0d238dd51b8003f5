package unnamed;

/**
 * True for an int when the predicate or next is true; next is not called when the predicate is
 * true.
 */
public final class OrFunction extends FunctionBase<Object, Object> {

    private final IntPredicateFunction predicate;

    private final UnaryFunction2 next;

    public OrFunction(IntPredicateFunction predicate, UnaryFunction2 next) {
        this.predicate = predicate;
        this.next = next;
    }

    @Override
    public Object apply(Object value) {
        return NumberUtils.boxBoolean(predicate.test(NumberUtils.unboxInteger(value))
                || NumberUtils.unboxBoolean(next.apply(value)));
    }
}
