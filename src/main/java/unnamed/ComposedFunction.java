/*
 * Composes two unary functions: apply(x) returns outer.apply(inner.apply(x)), so the inner
 * function always runs first. The constructor rejects a null outer function with a
 * NullPointerException.
 */
package unnamed;

public final class ComposedFunction extends FunctionBase implements SerializableMarker {
    public ComposedFunction(UnaryFunction2<Object, Object> outer, UnaryFunction2<Object, Object> inner) {
        super();
        if (outer == null) {
            throw new NullPointerException();
        }
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final Object apply(Object object) {
        return this.outer.apply(this.inner.apply(object));
    }

    private final UnaryFunction2<Object, Object> outer;
    private final UnaryFunction2<Object, Object> inner;

    public static final long serialVersionUID = 0L;
}
