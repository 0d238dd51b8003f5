package unnamed;

/**
 * Returned by a module's bind: names what the bound type resolves to, and in which scope.
 */
public final class BindingBuilder<T> {
    final BindingKey<T> key;
    final Object source;
    Class<? extends T> implementation;
    T instance;
    boolean hasInstance;
    InstanceProvider<? extends T> provider;
    ValueProvider<? extends T> valueProvider;
    Class<?> scope;

    BindingBuilder(BindingKey<T> key, Object source) {
        this.key = key;
        this.source = source;
    }

    public BindingBuilder<T> to(Class<? extends T> implementation) {
        this.implementation = implementation;
        return this;
    }

    public void toInstance(T instance) {
        if (instance == null) {
            throw new NullPointerException("Binding to null instances is not allowed: " + key);
        }
        this.instance = instance;
        this.hasInstance = true;
    }

    public BindingBuilder<T> toProvider(InstanceProvider<? extends T> provider) {
        this.provider = provider;
        return this;
    }

    public BindingBuilder<T> toProvider(ValueProvider<? extends T> provider) {
        this.valueProvider = provider;
        return this;
    }

    /**
     * The scope is a scope class (SingletonScope) or a scope annotation (SingleInstance).
     */
    public void in(Class<?> scope) {
        this.scope = scope;
    }

    public void inScope(Class<?> scope) {
        in(scope);
    }
}
