package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thread that takes references enqueued by the garbage collector and invokes their {@code refresh} method.
 */
public class ReferenceCleaner2 extends Thread {
    private static final Logger LOGGER = Logger.getLogger(ReferenceCleaner2.class.getName());
    private WeakReference<Class<?>> classRef;
    private PhantomReference<Object> sentinel;
    private ReferenceQueue<Object> queue;

    private ReferenceCleaner2(Class<?> referenceClass, Object owner) {
        super(ReferenceCleaner2.class.getName());
        this.queue = new ReferenceQueue<Object>();
        this.classRef = new WeakReference<Class<?>>(referenceClass);
        this.sentinel = new PhantomReference<Object>(owner, this.queue);
        setDaemon(true);
    }

    /**
     * Starts a cleaner thread for references of the given class and returns the queue it drains.
     * The thread stops once the owner is collected. ReferenceCleaner looks this method up by name.
     */
    public static ReferenceQueue<Object> startFinalizer(Class<?> referenceClass, Object owner) {
        ReferenceCleaner2 cleaner = new ReferenceCleaner2(referenceClass, owner);
        cleaner.start();
        return cleaner.queue;
    }

    /**
     * The class is held weakly. Once it is collected the cleaner stops, while a missing
     * refresh method is treated as an impossible state.
     */
    private Method findFinalizer() throws StopCleanupException {
        Class cls = this.classRef.get();
        if (cls == null) {
            throw new StopCleanupException();
        }
        try {
            return cls.getMethod("refresh");
        } catch (NoSuchMethodException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clears the given reference and every other one already in the queue, calling {@code refresh} on each.
     * Throws {@link StopCleanupException} when the sentinel is dequeued or the referenced class is gone.
     */
    private void cleanUp(Reference<?> reference) throws StopCleanupException {
        // The finalizer is looked up once per batch, so class collection is only noticed when the
        // next batch starts.
        Method finalizeMethod = findFinalizer();
        do {
            reference.clear();
            // The sentinel stops the thread at once. References already queued behind it are not
            // finalized.
            if (reference == this.sentinel) {
                throw new StopCleanupException();
            }
            try {
                finalizeMethod.invoke(reference);
            } catch (Throwable throwable) {
                // A failing finalizer is logged, and the rest of the batch still runs.
                LOGGER.log(Level.SEVERE, "Error cleaning up after reference.", throwable);
            }
            reference = this.queue.poll();
        } while (reference != null);
    }

    @Override
    public void run() {
        do {
            try {
                cleanUp(this.queue.remove());
            } catch (InterruptedException ignored) {
            } catch (StopCleanupException e) {
                return;
            }
        } while (true);
    }
}
