package unnamed;

/**
 * The component builder's cache: the members binding of each type is built once.
 */
final class BindingCache extends FailableCache<GenericType<?>, MembersBinding<?>> {
    private final ComponentBuilder builder;

    BindingCache(ComponentBuilder builder) {
        this.builder = builder;
    }

    @Override
    protected MembersBinding<?> create(GenericType<?> type, ErrorCollector errors) throws LookupException {
        return builder.createBinding(type, errors);
    }
}
