package unnamed;

/**
 * Scope policy that returns the unscoped provider unchanged, so no instance is ever cached.
 */
final class NoScope implements ScopePolicy {
    @Override
    public <T> InstanceProvider<T> scope(BindingKey<T> key, InstanceProvider<T> unscoped) {
        return unscoped;
    }

    @Override
    public String toString() {
        return "Scopes.NO_SCOPE";
    }
}
