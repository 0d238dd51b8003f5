package unnamed;

/**
 * The conversion of a value to its own type: returns its argument.
 */
public final class IdentityConversion extends AbstractFunction<Object, Object> implements ComposableFunction<Object, Object>, SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object x) {
        return x;
    }
}
