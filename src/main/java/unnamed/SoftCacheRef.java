package unnamed;

import java.lang.ref.SoftReference;

/** Soft reference registered with the cleaner's queue; the queue is drained on creation. */
public abstract class SoftCacheRef<T> extends SoftReference<T> implements Refreshable {
  protected SoftCacheRef(final T i, final ReferenceCleaner q) {
    // Passing q.queue lets the cleaner find this reference after its referent is cleared.
    super(i, q.queue);
    q.drainQueue();
  }
}
