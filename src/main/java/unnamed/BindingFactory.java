/*
 * Creates constructor-injection bindings and serves them through a cache. getBinding reads the
 * cache, a BindingLoader that holds this factory. createBinding finds the key's injection
 * constructor, gets providers for its dependencies and a members injector from the shared
 * InjectorCore, and builds the entry's provider with a DefaultProxyFactory.
 */
package unnamed;

class BindingFactory {
    private final FailableCache<BindingKey<?>, BindingEntry<?>> cache = new BindingLoader(this);
    private final InjectorCore context;

    BindingFactory(InjectorCore context) {
        this.context = context;
    }

    final <T> BindingEntry<T> createBinding(BindingKey<T> key, ErrorCollector errors) throws LookupException {
        // Records the error count at entry so later errors can be cut back to it.
        int numErrors = errors.size();
        InjectionPoint constructor;
        try {
            constructor = InjectionPoint.of(key);
        } catch (ConfigurationException e) {
            errors.merge(e.getErrors());
            throw errors.toException();
        }
        Binding2<?>[] parameterProviders = this.context.getParameterProviders(constructor.dependencies(), errors);
        MembersBinding<T> factory = this.context.membersInjectors.get(GenericType.get(key.getType()), errors);
        ProxyFactory proxyFactory = new DefaultProxyFactory<>(constructor);
        // Truncates the collector to the count taken at entry before the entry is returned.
        errors.truncate(numErrors);
        return new BindingEntry<>(key, constructor, proxyFactory.create(parameterProviders, factory));
    }

    public <T> BindingEntry<T> getBinding(BindingKey<T> key, ErrorCollector errors) throws LookupException {
        return (BindingEntry<T>) this.cache.get(key, errors);
    }
}
