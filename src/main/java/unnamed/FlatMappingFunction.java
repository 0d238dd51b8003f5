package unnamed;

/**
 * Appends every element of the collection the function gives for each element to the builder.
 */
public final class FlatMappingFunction extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final UnaryFunction2 function;
    private final CanBuild builder;

    /**
     * parent is not stored.
     */
    public FlatMappingFunction(TraversableRepr parent, UnaryFunction2 function, CanBuild builder) {
        this.function = function;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object x) {
        return builder.addAll(((Streamable) function.apply(x)).seqCollection());
    }
}
