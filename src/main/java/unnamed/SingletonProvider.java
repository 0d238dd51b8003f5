/*
 * The volatile instance is checked twice, first without a lock and then inside synchronized(this).
 * This means only one thread at a time can call the unscoped provider while the instance is unset.
 */
package unnamed;

/**
 * Asks the unscoped provider once and returns that instance from then on.
 */
final class SingletonProvider<T> implements InstanceProvider<T> {
    private final ScopeStrategy scope;
    private final InstanceProvider<T> unscoped;
    private volatile T instance;

    SingletonProvider(ScopeStrategy scope, InstanceProvider<T> unscoped) {
        this.scope = scope;
        this.unscoped = unscoped;
    }

    @Override
    public T get() {
        // Reading the field into a local means the fast path reads the volatile only once.
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    // A null result is not kept, so the next call asks the unscoped provider
                    // again.
                    result = unscoped.get();
                    instance = result;
                }
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // For example, a provider printing as P with scope S prints P[S].
        return unscoped + "[" + scope + "]";
    }
}
