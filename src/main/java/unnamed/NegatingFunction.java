/*
 * Function that returns the boxed negation of the wrapped predicate's boolean result. The parent
 * constructor argument is not kept.
 */
package unnamed;

final public class NegatingFunction extends FunctionBase implements SerializableMarker {

    final public UnaryFunction2 predicate;
    public static final long serialVersionUID = 0L;

    public NegatingFunction(final TraversableRepr parent, UnaryFunction2 predicate) {
        super();
        this.predicate = predicate;
    }

    final public boolean test(Object p0) {
        return !NumberUtils.unboxBoolean(predicate.apply(p0));
    }

    @Override
    final public Object apply(Object p0) {
        return NumberUtils.boxBoolean(test(p0));
    }

}
