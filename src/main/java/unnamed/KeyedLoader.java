/*
 * Fetches or resolves one key's value from a Store. If that call throws, it releases the lock held
 * under lockKey in the store's lock table and rethrows the same Throwable.
 */
package unnamed;

class KeyedLoader implements LockedSupplier {

    final Store store;
    final BindingKey  key;
    final BindingKey  lockKey;

    KeyedLoader(final Store store, final BindingKey key, final BindingKey lockKey) {
        this.store = store;
        this.key = key;
        this.lockKey = lockKey;
    }

    @Override
    public Object load() throws InterruptedException {
        // On success the lock is left held. It is released here only when the fetch throws.
        try {
            return store.fetch(key);
        }
        catch (final Throwable t) {
            releaseLock();
            throw t;
        }
    }

    @Override
    public LockedSupplier withLockKey(final BindingKey lockKey) {
        // Returns a new loader with the same store and key rather than changing this one.
        return new KeyedLoader(store, key, lockKey);
    }

    void releaseLock() {
        store.locks.release(lockKey);
    }

    @Override
    public Object get() {
        try {
            return store.resolve(key).get();
        }
        catch (final Throwable t) {
            releaseLock();
            throw t;
        }
    }

}
