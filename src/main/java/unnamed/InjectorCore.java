package unnamed;

import java.util.List;

/**
 * The injector's internal stores on top of the container that holds the bindings: the members
 * bindings of each type, the constructor bindings of each key, and the resolvers of dependencies.
 */
final class InjectorCore implements Bindings {
    /** The container dependencies are looked up in. */
    final Injector resolver;
    final ComponentBuilder membersInjectors;
    final BindingFactory constructors;

    InjectorCore(Injector resolver, List<ListenerBinding> listeners) {
        this.resolver = resolver;
        this.membersInjectors = new ComponentBuilder(this, listeners);
        this.constructors = new BindingFactory(this);
    }

    /**
     * The resolver of the key's binding. A key the container cannot serve is reported to errors
     * and fails here; a provider that throws fails when the value is resolved.
     */
    <T> Resolver<T> getResolver(BindingKey<T> key, ErrorCollector errors) throws LookupException {
        InstanceProvider<T> provider;
        try {
            provider = resolver.getProvider(key);
        } catch (IllegalStateException e) {
            throw errors.addMessage(new Failure(errors.getSources(), e.getMessage(), e)).toException();
        }
        return (context, path, dependency) -> {
            try {
                return provider.get();
            } catch (RuntimeException e) {
                throw context.with(e).toException();
            }
        };
    }

    @Override
    public <T> Resolver<? extends T> getProvider(BindingKey<T> key, ErrorCollector errors) throws LookupException {
        return getResolver(key, errors);
    }

    /** One parameter binding per dependency; every dependency without a binding is reported. */
    Binding2<?>[] getParameterProviders(List<Dependency<?>> dependencies, ErrorCollector errors) throws LookupException {
        int numErrors = errors.size();
        Binding2<?>[] parameters = new Binding2<?>[dependencies.size()];
        int i = 0;
        for (Dependency<?> dependency : dependencies) {
            try {
                parameters[i] = parameter(dependency, errors.withSource(dependency));
            } catch (LookupException e) {
                // already recorded in errors
            }
            i++;
        }
        errors.throwIfNewErrors(numErrors);
        return parameters;
    }

    Binding2<?>[] createBindings(List<Dependency<?>> dependencies, ErrorCollector errors) throws LookupException {
        return getParameterProviders(dependencies, errors);
    }

    private <T> Binding2<T> parameter(Dependency<T> dependency, ErrorCollector errors) throws LookupException {
        return new Binding2<T>(dependency, getResolver(dependency.getKey(), errors));
    }
}
