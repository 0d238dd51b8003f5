package unnamed;

/**
 * Gives the value of one key while holding a lock of the store. A call that fails releases the
 * lock before it rethrows; a call that succeeds leaves the lock held for the caller to release.
 */
interface LockedSupplier {
    /** The value stored for the key, once the lock is free; null when none is stored yet. */
    Object load() throws InterruptedException;

    /** The same supplier, holding the lock of another key. */
    LockedSupplier withLockKey(BindingKey lockKey);

    /** The value the key's binding provides. */
    Object get();
}
