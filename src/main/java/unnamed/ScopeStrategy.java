package unnamed;

/**
 * Decides how often a binding's provider is asked: the returned provider wraps the unscoped one.
 */
public interface ScopeStrategy {
    <T> InstanceProvider<T> scope(BindingKey<T> key, InstanceProvider<T> unscoped);
}
