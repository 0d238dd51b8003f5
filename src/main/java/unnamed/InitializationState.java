package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Instances whose members are injected while the injector is created. Until injectAll has run,
 * the creating thread injects an instance on first use, and other threads wait for ready.
 */
final class InitializationState {
    final Thread creatingThread = Thread.currentThread();
    final CountDownLatch ready = new CountDownLatch(1);
    final Map<Object, ScopedProvider<?>> pendingInjection = new IdentityHashMap<Object, ScopedProvider<?>>();

    /**
     * Queues the instance for injection and returns what gives it out once injected. An instance
     * with nothing to inject and no type listeners is given out as it is.
     */
    <T> ThrowingFunction<T> register(InjectorCore injector, T instance, Object source, Set<InjectionPoint> injectionPoints) {
        Checks.checkState(creatingThread == Thread.currentThread(), "Member injection may not be requested from another thread");
        if (instance == null || (injectionPoints.isEmpty() && !injector.membersInjectors.hasEntries())) {
            return errors -> instance;
        }
        ScopedProvider<T> initializable = new ScopedProvider<T>(this, injector, instance, source);
        pendingInjection.put(instance, initializable);
        return initializable;
    }
}
