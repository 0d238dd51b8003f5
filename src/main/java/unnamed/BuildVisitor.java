/*
 * Adapts a builder to a one-argument function: applying it to an element appends that element and
 * returns whatever the builder's append returns.
 */
package unnamed;

/**
 * Appends each element to the builder.
 */
public final class BuildVisitor extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final CanBuild builder;

    public BuildVisitor(Indexed parent, CanBuild builder) {
        this.builder = builder;
    }

    @Override
    public final Object apply(Object x) {
        return builder.append(x);
    }
}
