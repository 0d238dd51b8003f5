package unnamed;

/**
 * The injector's bindings as seen by a binding that delegates to another key.
 */
interface Bindings {
    /**
     * The resolver of the binding for key; a key that cannot be bound throws, with the reason added
     * to errors.
     */
    <T> Resolver<? extends T> getProvider(BindingKey<T> key, ErrorCollector errors) throws LookupException;
}
