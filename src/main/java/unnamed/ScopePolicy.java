package unnamed;

/**
 * A scope instance as bindings hold it: decides how often the unscoped provider is asked.
 */
public interface ScopePolicy extends ScopeStrategy {
}
