package unnamed;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

/**
 * Timer task that removes a cache entry when it runs.
 */
class CacheCleanupTask extends TimerTask {
    /**
     * Backing cache for the item.
     */
    final WeakValueCache owner;
    /**
     * Weak reference to the key.
     */
    final WeakReference keyRef;
    /**
     * Weak reference to the value.
     */
    final WeakReference valueRef;

    /**
     * Prepares a new task for an item held through weak references.
     *
     * @param owner        backing cache for the item
     * @param keyReference weak key reference that will be used as a key
     * @param kvReference  weak value reference that will be used as a value
     */
    CacheCleanupTask(WeakValueCache owner, WeakReference keyReference, WeakReference kvReference) {
        this.owner = owner;
        this.keyRef = keyReference;
        this.valueRef = kvReference;
    }

    /**
     * Runs on the thread of the Timer that scheduled it.
     */
    @Override
    public void run() {
        // The key is read once into a local, so it cannot be cleared between the null check and
        // the removal.
        final Object key = this.keyRef.get();
        // If the key has already been collected, the task does nothing.
        if (key != null) {
            //only if the key is still around
            owner.entries.remove(key, this.valueRef.get());

        }
    }
}
