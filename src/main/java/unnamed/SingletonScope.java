/*
 * Scope policy that wraps each unscoped provider in a new SingletonProvider tied to this scope.
 */
package unnamed;

public final class SingletonScope implements ScopePolicy {
    @Override
    public <T> InstanceProvider<T> scope(BindingKey<T> key, InstanceProvider<T> unscoped) {
        return new SingletonProvider(this, unscoped);
    }

    @Override
    public String toString() {
        return "Scopes.SINGLETON";
    }
}
