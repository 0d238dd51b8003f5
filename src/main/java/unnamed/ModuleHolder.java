package unnamed;

public final class ModuleHolder extends AbstractFactory<Descriptor> implements SupportMarker {

    private final ModuleCache cache;

    public static ModuleHolder INSTANCE;

    @Override
    public <A> CanBuild<A, Descriptor<A>> newBuilder() {
        // Forwards to the IdentityMonad singleton; this holder adds nothing of its own.
        return IdentityMonad.INSTANCE.newBuilder();
    }

    private ModuleHolder() {
        super();
        // INSTANCE and both registration calls come before cache is assigned, so anything they
        // trigger sees cache null.
        INSTANCE = this;
        ClassRegistry.register(this);
        NoOpHandler2.handle(this);
        this.cache = new ModuleCache();
    }

    static {
        new ModuleHolder();
    }
}
