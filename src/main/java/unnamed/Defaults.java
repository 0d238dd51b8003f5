package unnamed;

/**
 * Companion of the default collection kind: its builders collect into a fresh ArrayBuffer.
 */
public final class Defaults extends AbstractFactory<GenericCollection> {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }

    @SuppressWarnings("unchecked")
    public <A> CanBuild<A, GenericCollection<A>> canBuild() {
        return (CanBuild<A, GenericCollection<A>>) (CanBuild) new ArrayBuffer<A>();
    }

    @Override
    public <A> CanBuild<A, GenericCollection<A>> newBuilder() {
        return canBuild();
    }
}
