package unnamed;

/** Curried form of a two-argument function: applying it to the first argument binds that argument. */
public final class BinaryFunction extends FunctionBase implements SerializableMarker {

    public static final long serialVersionUID = 0L;

    public final Folder function;

    public BinaryFunction(Folder function) {
        if (function == null) throw new NullPointerException();
        this.function = function;
    }

    @Override
    public final Object apply(Object first) {
        return new BoundFunction(this, first);
    }
}
