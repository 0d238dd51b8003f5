package unnamed;

/**
 * Applies the predicate to each element unchanged; used where a search stops at the first element
 * that does not satisfy it.
 */
public final class IndexPredicate extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public final UnaryFunction2 predicate;

    /**
     * parent is not stored.
     */
    public IndexPredicate(Sequence8 parent, UnaryFunction2 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Object apply(Object value) {
        return NumberUtils.boxBoolean(NumberUtils.unboxBoolean(predicate.apply(value)));
    }
}
