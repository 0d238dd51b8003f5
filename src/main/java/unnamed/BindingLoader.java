package unnamed;

/**
 * The binding factory's cache: the binding of each key is created once, by the factory.
 */
final class BindingLoader extends FailableCache<BindingKey<?>, BindingEntry<?>> {
    private final BindingFactory factory;

    BindingLoader(BindingFactory factory) {
        this.factory = factory;
    }

    @Override
    protected BindingEntry<?> create(BindingKey<?> key, ErrorCollector errors) throws LookupException {
        return factory.createBinding(key, errors);
    }
}
