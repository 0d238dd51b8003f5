package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values stored by binding key, each key guarded by its own lock, on top of the environment that
 * provides the values.
 */
final class Store {
    final Locks locks = new Locks();
    private final Environment environment;
    private final Map<BindingKey<?>, Object> values = new ConcurrentHashMap<BindingKey<?>, Object>();

    Store(Environment environment) {
        this.environment = environment;
    }

    /**
     * Takes the key's lock, waiting while another thread holds it, and returns the value stored
     * for the key (null when none is yet). The lock stays held by the caller.
     */
    Object fetch(BindingKey<?> key) throws InterruptedException {
        locks.acquire(key);
        return values.get(key);
    }

    <T> InstanceProvider<T> resolve(BindingKey<T> key) {
        return environment.getProvider(key);
    }

    /** One lock per key, held by one thread at a time. */
    static final class Locks {
        private final Map<Object, Thread> owners = new HashMap<Object, Thread>();

        synchronized void acquire(Object key) throws InterruptedException {
            Thread current = Thread.currentThread();
            while (owners.containsKey(key) && owners.get(key) != current) {
                wait();
            }
            owners.put(key, current);
        }

        synchronized void release(Object key) {
            owners.remove(key);
            notifyAll();
        }
    }
}
