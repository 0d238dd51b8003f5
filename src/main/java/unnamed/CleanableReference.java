/*
 * Weak reference tied to a cleaner's queue; constructing one also calls the cleaner's drainQueue.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class CleanableReference<T> extends WeakReference<T> implements
        Refreshable {
    protected CleanableReference(T target, ReferenceCleaner cleaner) {
        super(target, cleaner.queue);
        cleaner.drainQueue();
    }
}
