package unnamed;

class BindingFactory {
    private final FailableCache<Key<?>, BindingEntry<?>> cache = new BindingLoader(this);
    private final InjectorCore context;

    BindingFactory(InjectorCore context) {
        this.context = context;
    }

    /**
     * Constructor lookup failures are merged into errors and thrown immediately. Errors added
     * afterwards are discarded by truncating back to the count taken on entry.
     */
    final <T> BindingEntry<T> createBinding(Key<T> key, Errors errors) throws ErrorsException {
        int numErrors = errors.size();
        ConstructorTarget constructor;
        try {
            constructor = ConstructorTarget.of(key);
        } catch (ConfigurationException e) {
            errors.merge(e.getErrors());
            throw errors.toException();
        }
        ParameterProvider[] parameterProviders = this.context.getParameterProviders(constructor.dependencies(), errors);
        MembersProvider factory = this.context.membersStore.get(key, errors);
        ProxyFactory proxyFactory = new DefaultProxyFactory<>(constructor);
        errors.truncate(numErrors);
        return new BindingEntry<>(factory.injectableMembers(), proxyFactory.create(), parameterProviders, factory);
    }

    public <T> BindingEntry<T> getBinding(Key<T> key, Errors errors) throws ErrorsException {
        // Goes through the cache instead of calling createBinding directly.
        return (BindingEntry<T>) this.cache.get(key, errors);
    }
}
