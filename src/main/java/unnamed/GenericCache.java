/*
 * Singleton holding one PersistentVector, built with arguments 0, 0, 0 in the constructor; empty
 * and typedCache return that same instance cast to the requested element type, while newBuilder
 * gives a fresh IntStackBuffer on every call.
 */
package unnamed;

public final class GenericCache extends AbstractRegistered<KeyValue> implements SerializableMarker {

    public static GenericCache INSTANCE = null;

    private final RequestAdapter converter;
    private final PersistentVector<Bottom> cache;

    static {
        new GenericCache();
    }

    @Override
    public <A> PersistentVector<A> empty() {
        return this.typedCache();
    }

    public PersistentVector<Bottom> getCache() {
        return this.cache;
    }

    public <A> PersistentVector<A> typedCache() {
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
