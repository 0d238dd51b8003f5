package unnamed;

/**
 * True for an int when both the predicate and next are true; next is not called when the
 * predicate is false.
 */
public final class AndFunction extends FunctionBase<Object, Object> {

    private final IntPredicateFunction predicate;

    private final UnaryFunction2 next;

    public AndFunction(IntPredicateFunction predicate, UnaryFunction2 next) {
        this.predicate = predicate;
        this.next = next;
    }

    @Override
    public Object apply(Object value) {
        return NumberUtils.boxBoolean(predicate.test(NumberUtils.unboxInteger(value))
                && NumberUtils.unboxBoolean(next.apply(value)));
    }
}
