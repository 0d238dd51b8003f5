package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The provider of a binding in the context scope: one instance per current context, created by the
 * unscoped provider on first use and kept in that context's scope map.
 */
class ContextScopedProvider<T> implements InstanceProvider<T> {
    private final ContextScopeManager scope;
    private final BindingKey<T> key;
    private final InstanceProvider<T> unscoped;

    ContextScopedProvider(ContextScopeManager scope, BindingKey<T> key, InstanceProvider<T> unscoped) {
        this.scope = scope;
        this.key = key;
        this.unscoped = unscoped;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        synchronized (scope) {
            Map<BindingKey<?>, WeakReference<Object>> scopeMap = scope.getScopeMap(key);
            WeakReference<Object> ref = scopeMap.get(key);
            T current = ref == null ? null : (T) ref.get();
            if (current == null) {
                current = unscoped.get();
                scopeMap.put(key, new WeakReference<Object>(current));
            }
            return current;
        }
    }

    @Override
    public String toString() {
        return String.format("%s[%s]", unscoped, scope);
    }
}
