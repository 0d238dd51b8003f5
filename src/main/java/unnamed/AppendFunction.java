package unnamed;

/**
 * Adds each element it is applied to to the target.
 */
public final class AppendFunction extends FunctionBase<Object, Object> implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final GrowableTarget target;

    public AppendFunction(GrowableTarget target) {
        this.target = target;
    }

    @Override
    public Object apply(Object elem) {
        return target.addObject(elem);
    }
}
