package unnamed;

/**
 * The resolver of a binding that names only its key: such a binding is replaced before anything
 * resolves through it, so reaching resolve is a bug.
 */
final class DefaultModule<T> implements Resolver<T> {
    @Override
    public T resolve(ErrorCollector context, ResolutionContext path, Dependency<?> investigation) {
        throw new AssertionError();
    }
}
