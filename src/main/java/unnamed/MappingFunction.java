package unnamed;

/**
 * Appends the image of each element under the function to the builder.
 */
public final class MappingFunction extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final UnaryFunction2 function;
    private final CanBuild builder;

    /**
     * parent is not stored.
     */
    public MappingFunction(TraversableRepr parent, UnaryFunction2 function, CanBuild builder) {
        this.function = function;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object x) {
        return builder.append(function.apply(x));
    }
}
