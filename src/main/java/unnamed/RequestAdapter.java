package unnamed;

public class RequestAdapter<A> implements CanBuildFrom {

    public final AbstractFactory delegate;

    /**
     * A null delegate is rejected at construction.
     */
    public RequestAdapter(AbstractFactory delegate) {
        if (delegate == null)
            throw new NullPointerException();
        this.delegate = delegate;
    }

    /**
     * The source must be a Sequence3, or the cast throws ClassCastException.
     */
    @Override
    public CanBuild apply(Object source) {
        return adapt((Sequence3) source);
    }

    public CanBuild adapt(Sequence3 source) {
        return source.pairs();
    }
}
