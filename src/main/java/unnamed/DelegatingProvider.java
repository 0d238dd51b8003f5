/*
 * Resolves a binding by forwarding to the provider of another key. attach must run first: it looks
 * up targetKey's provider in bindings using context.get(annotation), and on a LookupException it
 * reports the reason to the context rather than throwing, leaving provider unset. resolve then
 * forwards to that provider, passing context.get(targetKey).
 */
package unnamed;

class DelegatingProvider<T> implements Attachable, Resolver<T> {
    private final Bindings bindings;
    /**
     * Used only by toString; lookups and resolution go through targetKey.
     */
    private final BindingKey<T> key;
    private final BindingKey<? extends T> targetKey;
    private final Object annotation;
    private Resolver<? extends T> provider;

    DelegatingProvider(Bindings injector,
                       BindingKey<T> key,
                       BindingKey<? extends T> targetKey,
                       Object instance) {
        this.bindings = injector;
        this.key = key;
        this.targetKey = targetKey;
        this.annotation = instance;
    }

    @Override
    public T resolve(ErrorCollector context,
                     ResolutionContext injector,
                     Dependency<?> dependency) throws LookupException {
        return provider.resolve(context.get((Object) targetKey), injector, dependency);
    }

    @Override
    public void attach(ErrorCollector context) {
        try {
            provider = bindings.getProvider(targetKey, context.get(annotation));
        }
        catch (LookupException e) {
            context.report(e.getReason());
        }
    }

    @Override
    public String toString() {
        return new ToStringHelper(DelegatingProvider.class)
                .add("key", key)
                .add("provider", provider)
                .toString();
    }
}
