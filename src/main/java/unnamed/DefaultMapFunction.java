package unnamed;

/**
 * Evidence that two types are the same, applied as a function: returns its argument.
 */
public final class DefaultMapFunction extends AbstractFunction<Object, Object> implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object x) {
        return x;
    }
}
