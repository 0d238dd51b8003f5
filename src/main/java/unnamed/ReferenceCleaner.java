/*
 * Sets up reference cleanup by starting a finalizer thread through a startFinalizer method found
 * by reflection. If the thread cannot be started, it falls back to a local queue that drainQueue
 * empties by hand. The method is resolved once, when the class is initialized. Each instance
 * records in cleanupEnabled which path it is on.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReferenceCleaner {
    static final Logger LOG = Logger.getLogger(ReferenceCleaner.class.getName());

    /**
     * Resolved when the class is initialized; if no loader finds a class, or the class lacks the
     * method, the resulting AssertionError makes the class fail to initialize.
     */
    private static final Method START_FINALIZER = findStartFinalizer(
            firstAvailableClass(new SystemFinalizerLoader(), new SeparateFinalizerLoader(), new DirectFinalizerLoader()));

    final ReferenceQueue<Object> queue;

    final boolean cleanupEnabled;

    public ReferenceCleaner() {
        ReferenceQueue<Object> queue;
        boolean cleanupEnabled;
        try {
            @SuppressWarnings("unchecked")
            ReferenceQueue<Object> referenceQueue = (ReferenceQueue<Object>) START_FINALIZER.invoke(
                    null, Refreshable.class, this);
            queue = referenceQueue;
            cleanupEnabled = true;
        } catch (IllegalAccessException e) {
            // getMethod returns only public methods, so an access failure here is treated as a
            // broken assumption.
            throw new AssertionError(
                    e);
        } catch (Throwable t) {
            // without a finalizer thread, references are cleaned up in drainQueue()
            LOG.log(Level.INFO,
                    "Failed to start reference finalizer thread. Reference cleanup will only"
                            + " occur when new references are created.", t);
            // Fallback: a private queue that only drainQueue empties.
            queue = new ReferenceQueue<>();
            cleanupEnabled = false;
        }
        this.queue = queue;
        this.cleanupEnabled = cleanupEnabled;
    }

    private static Class<?> firstAvailableClass(FinalizerLoader... suppliers) {
        // Loaders are tried in the order given, and the first non-null class wins.
        for (FinalizerLoader supplier : suppliers) {
            Class<?> clazz = supplier.loadFinalizer();
            if (clazz != null) {
                return clazz;
            }
        }
        throw new AssertionError();
    }

    /**
     * Returns the startFinalizer method of some class.
     */
    static Method findStartFinalizer(Class<?> finalizer) {
        try {
            return finalizer.getMethod("startFinalizer", Class.class, Object.class);
        } catch (NoSuchMethodException e) {
            // couldn't find the right method
            throw new AssertionError(e);
        }
    }

    /**
     * Drains the reference queue when no finalizer thread was started.
     */
    void drainQueue() {
        // When the finalizer thread is running it owns the queue, so polling is done only on the
        // fallback path.
        if (cleanupEnabled) {
            return;
        }

        Reference<? extends Object> reference;
        while ((reference = queue.poll()) != null) {

            reference.clear();

            try {
                ((Refreshable) reference).refresh();
            } catch (Throwable t) {
                // Errors are logged and the loop continues, so one failing reference does not stop
                // the rest.
                LOG.log(Level.SEVERE, "Error cleaning up after reference.", t);
            }
        }
    }
}
