/*
 * Exercises Injector through anonymous InjectionModules whose configure binds types to classes,
 * instances or providers, optionally in SingletonScope. Each test builds a fresh Injector over the
 * Robolectric application and resolves through getService or getProvider. Identity checks then
 * tell shared instances from new ones. It also covers @Flagged injection into constructors, fields
 * and methods, and the IllegalStateException messages for an unbound interface and for a key bound
 * twice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The container rules the application's modules rely on. A plain Application hosts them, so they
 * do not depend on the application's own modules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InjectorRulesTest {
    /**
     * An interface with no implementation of its own, so it resolves only through a binding, as
     * the missing-binding test shows.
     */
    public interface Service {
    }

    public static class ServiceImpl implements Service {
    }

    @SingleInstance
    public static class Shared {
    }

    /**
     * Its constructor takes a plain int, so the tests bind providers that create Counters with a
     * sequence number.
     */
    public static class Counter {
        final int number;

        Counter(int number) {
            this.number = number;
        }
    }

    /** A provider with an injected member, as the modules' providers have. */
    public static class CounterProvider implements InstanceProvider<Counter> {
        /**
         * Counts get calls, so each new Counter's number shows how often the provider was asked:
         * 1, 2, then 3 in the provider test.
         */
        final AtomicInteger calls = new AtomicInteger();
        @Flagged
        Shared shared;

        @Override
        public Counter get() {
            // Fails get when the injector has not filled the @Flagged field before the provider is
            // asked, which checks that bound provider instances are injected too.
            assertNotNull("provider members are injected before use", shared);
            return new Counter(calls.incrementAndGet());
        }
    }

    public static class Client {
        /**
         * Declared final and null, yet the injection test expects the bound instance here, so the
         * injector must set it reflectively; null is not a constant expression, so reads of the
         * field see the injected value.
         */
        @Flagged
        private final Service service = null;
        /**
         * An injected provider: each get goes through the Counter binding, which is why the
         * provider test sees 1 and then 2.
         */
        @Flagged
        InstanceProvider<Counter> counters;
        /**
         * There is no binding for Context, yet the injection test expects the application the
         * Injector was built with.
         */
        @Flagged
        Context context;
        Shared viaMethod;
        final Shared viaConstructor;

        @Flagged
        Client(Shared shared) {
            this.viaConstructor = shared;
        }

        @Flagged
        void setShared(Shared shared) {
            this.viaMethod = shared;
        }
    }

    /**
     * A new Injector on every call, so bindings and scoped instances do not carry over between
     * tests or between two injectors in one test.
     */
    private static Injector injector(InjectionModule... modules) {
        return new Injector(RuntimeEnvironment.getApplication(), Arrays.asList(modules));
    }

    @Test
    public void singletonScopeSharesOneInstanceAndUnscopedBindingsCreateNewOnes() {
        Injector scoped = injector(new InjectionModule() {
            @Override
            public void configure() {
                bind(Service.class).to(ServiceImpl.class).in(SingletonScope.class);
            }
        });
        assertSame(scoped.getService(Service.class), scoped.getService(Service.class));
        assertTrue(scoped.getService(Service.class) instanceof ServiceImpl);

        Injector unscoped = injector(new InjectionModule() {
            @Override
            public void configure() {
                bind(Service.class).to(ServiceImpl.class);
            }
        });
        // Without a scope, each Service lookup builds a new ServiceImpl. Shared stays one instance
        // through @SingleInstance. An unbound concrete class is also created anew on each lookup.
        assertNotSame(unscoped.getService(Service.class), unscoped.getService(Service.class));
        assertSame("@SingleInstance class", unscoped.getService(Shared.class), unscoped.getService(Shared.class));
        assertNotSame(unscoped.getService(ServiceImpl.class), unscoped.getService(ServiceImpl.class));
    }

    @Test
    public void providersAreAskedPerRequestUnlessScopedAndInjectedProvidersServeTheBinding() {
        CounterProvider provider = new CounterProvider();
        Injector injector = injector(new InjectionModule() {
            @Override
            public void configure() {
                bind(Counter.class).toProvider(provider);
                bind(Service.class).to(ServiceImpl.class);
            }
        });
        Client client = injector.getService(Client.class);
        // The client's provider and a direct getService both reach CounterProvider, so the numbers
        // run 1, 2 and then 3.
        assertEquals(1, client.counters.get().number);
        assertEquals(2, client.counters.get().number);
        assertEquals(3, injector.getService(Counter.class).number);
        // The provider's own @Flagged field received the same Shared that a direct lookup gives.
        assertSame(provider.shared, injector.getService(Shared.class));

        AtomicInteger made = new AtomicInteger();
        ValueProvider<Counter> valueProvider = () -> new Counter(made.incrementAndGet());
        Injector singleton = injector(new InjectionModule() {
            @Override
            public void configure() {
                // inScope caches the value provider's result: getService and
                // getProvider(...).get() return the same Counter, and the lambda runs exactly
                // once.
                bind(Counter.class).toProvider(valueProvider).inScope(SingletonScope.class);
            }
        });
        assertSame(singleton.getService(Counter.class), singleton.getProvider(BindingKey.get(Counter.class)).get());
        assertEquals(1, made.get());
    }

    @Test
    public void constructorFieldsAndMethodsMarkedFlaggedAreInjected() {
        Application application = RuntimeEnvironment.getApplication();
        Service instance = new ServiceImpl();
        Injector injector = injector(new InjectionModule() {
            @Override
            public void configure() {
                // install adds a nested module's bindings, here the fixed Service instance that
                // Client's final field must receive.
                install(new InjectionModule() {
                    @Override
                    public void configure() {
                        bind(Service.class).toInstance(instance);
                    }
                });
                bind(Counter.class).toProvider(new CounterProvider());
            }
        });
        Client client = injector.getService(Client.class);
        assertSame(instance, client.service);
        assertSame(application, client.context);
        Shared shared = injector.getService(Shared.class);
        assertSame(shared, client.viaConstructor);
        assertSame(shared, client.viaMethod);
        // getEntries is keyed by BindingKey, and the Service binding from the installed module
        // appears there.
        assertTrue(injector.getEntries().containsKey(BindingKey.get(Service.class)));
    }

    @Test
    public void aTypeWithoutBindingOrConstructorFailsWithMissingBinding() {
        Injector injector = injector();
        try {
            injector.getService(Service.class);
            fail("an unbound interface must not resolve");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("No implementation for " + Service.class.getName() + " was bound"));
        }
        try {
            // Client is concrete, but its @Flagged Service has no binding, so creating it fails
            // with the interface's name in the message.
            injector.getService(Client.class);
            fail("a dependency on an unbound interface must fail");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(Service.class.getName()));
        }
        try {
            // Binding the same key twice fails while the Injector is constructed, before any
            // lookup.
            new Injector(RuntimeEnvironment.getApplication(), Collections.singletonList(new InjectionModule() {
                @Override
                public void configure() {
                    bind(Service.class).to(ServiceImpl.class);
                    bind(Service.class).to(ServiceImpl.class);
                }
            }));
            fail("a type bound twice must fail");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("already configured"));
        }
    }
}
