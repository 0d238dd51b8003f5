/*
 * Adapts a two-argument function to one argument: it stores a non-null target and a fixed value,
 * and each apply passes that value first and the call's argument second.
 */
package unnamed;

/** Applies the target's function with a fixed first argument. */
public final class BoundFunction extends FunctionBase implements SerializableMarker {

    public static final long serialVersionUID = 0L;

    private final BinaryFunction target;
    private final Object boundArg;

    public BoundFunction(BinaryFunction target, Object boundArg) {
        super();
        // A null target fails here, at construction, instead of at the first apply.
        if (target == null) throw new NullPointerException();
        this.target = target;
        this.boundArg = boundArg;
    }

    @Override
    public final Object apply(Object t) {
        return target.function.apply(boundArg, t);
    }

}
