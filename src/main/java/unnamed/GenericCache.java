package unnamed;

public final class GenericCache extends AbstractRegistered implements SerializableMarker {

    public static GenericCache INSTANCE = null;

    private final RequestAdapter converter;
    private final PersistentVector<CacheEntry> cache;

    static {
        // The constructor assigns INSTANCE, so initializing the class publishes the singleton.
        new GenericCache();
    }

    @Override
    public Request request() {
        return this.typedCache();
    }

    public PersistentVector<CacheEntry> getCache() {
        return this.cache;
    }

    public <A> PersistentVector<A> typedCache() {
        // Unchecked cast: the one shared vector is returned under any element type.
        return (PersistentVector<A>) this.getCache();
    }

    @Override
    public CanBuild newBuilder() {
        return new IntStackBuffer();
    }

    private GenericCache() {
        INSTANCE = this;
        this.converter = new DefaultSettings();
        this.cache = new PersistentVector(0, 0, 0);
    }
}
