/*
 * Singleton factory for Headed values: loading the class runs the private constructor, which
 * stores itself in INSTANCE. Chainables become Headed through their iterator, every empty result
 * shares one EmptyStream, and resolveWith pairs a Headed's first element with a lookup built over
 * it.
 */
package unnamed;

public final class HeadedFactory extends AbstractRegistered<KeyValue> {
    /**
     * Null until the static block has run; the field is not final.
     */
    public static HeadedFactory INSTANCE = null;

    static {
        new HeadedFactory();
    }

    private HeadedFactory() {
        INSTANCE = this;
    }

    @Override
    public CanBuild newBuilder() {
        return new LazyFolder();
    }

    public Headed from(Chainable chainable) {
        return toHeaded(chainable);
    }

    public Headed emptyCollection() {
        return empty();
    }

    public <A> CanBuildFrom<Headed<?>, A, Headed<A>> canBuildFrom() {
        return new DefaultFontProvider();
    }

    public <A> Headed<A> empty() {
        return (Headed<A>) EmptyStream.INSTANCE;
    }

    public <A> ResolvedValue<A> resolveWith(Headed<A> headed, UnaryFunction2<A, Object> function2) {
        A h = headed.first();
        KeyedLookup thresholds = new KeyedLookup(headed, function2);
        return new ResolvedValue<A>(h, thresholds);
    }

    public <A> Headed<A> toHeaded(Chainable<A> chainable) {
        return chainable.iterator().headed();
    }
}
