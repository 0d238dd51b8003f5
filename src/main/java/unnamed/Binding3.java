/*
 * Holds a binding's key, source and scope and, when built with an Environment, the Resolver and
 * the Environment used to look up providers. getProvider asks that Environment for the key's
 * provider on the first call and keeps it in a volatile cache. Bindings made with the protected
 * constructor have no Environment, so getProvider throws for them. accept hands the binding to a
 * visitor, and toString lists key, scope and source.
 */
package unnamed;

/**
 * Base class for bindings.
 */
public abstract class Binding3<T> implements Enumerable<T> {

    private final Object source;

    private volatile InstanceProvider<T> cachedProvider;
    private final Resolver<? extends T> provider;
    private final Environment module;

    private final BindingKey<T> key;

    private final Scope scope;

    /**
     * Leaves module and provider null, so getProvider throws UnsupportedOperationException and
     * getScopedProvider returns null for bindings made this way.
     */
    protected Binding3(Object source, BindingKey<T> key, Scope scope) {
        this.provider = null;
        this.module = null;
        this.source = source;
        this.key = key;
        this.scope = scope;
    }

    public Binding3(Environment module, BindingKey<T> key, Object source,
                    Resolver<? extends T> provider, Scope scope) {
        this.module = module;
        this.key = key;
        this.source = source;
        this.provider = provider;
        this.scope = scope;
    }

    @Override
    public <V> V accept(BindingVisitor<V>
                                                     uninjectableTargetVisitor) {
        return uninjectableTargetVisitor.visit(this);
    }

    /**
     * Returns the cached provider.
     */
    @Override
    public InstanceProvider<T> getProvider() {
        // Once the cache is set, it is returned without asking the Environment again.
        if (cachedProvider == null) {
            if (module == null) {
                throw new UnsupportedOperationException(
                        "getProvider() not supported for module bindings");
            }

            cachedProvider = module.getProvider(key);
        }
        return cachedProvider;
    }

    /**
     * Throws AssertionError unless a subclass overrides it.
     */
    protected Binding3<T> withScope(Scope scope) {
        throw new AssertionError();
    }

    @Override
    public BindingKey<T> getKey() {
        return key;
    }

    @Override
    public Object getSource() {
        return source;
    }

    public Resolver<? extends T> getScopedProvider() {
        return provider;
    }

    public Scope getScope() {
        return scope;
    }

    public boolean isMarkerBinding() {
        // True only when the runtime object is also an ItemElement.
        return this instanceof ItemElement;
    }

    public Environment getModule() {
        return module;
    }

    @Override
    public String toString() {
        // Labels the output with Enumerable rather than the runtime class.
        return new ToStringHelper(Enumerable.class)
                .add("key", key)
                .add("scope", scope)
                .add("source", source)
                .toString();
    }
}
