/*
 * Builds a reflection-based dependency injector in its constructor. Built-in bindings come first:
 * the context scope, the injector itself, Context, Activity, two system services and, when given,
 * Application and Resources. Each module's bindings are then collected as BindingBuilders and
 * turned into entries once every module has run. Lookups go through entryFor, which falls back to
 * cached just-in-time constructor bindings for unbound concrete classes. Constructor providers
 * resolve their parameters recursively through resolve, inject Flagged members via register and
 * then run type-listener callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.view.View;
import android.view.WindowManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The injector built from the application's modules. Explicit bindings come from the modules;
 * a concrete class without one is built through its {@link Flagged} or no-argument constructor.
 * Fields and methods marked {@link Flagged} are injected; a class marked {@link ScopeMarker} is
 * created once, one marked {@link SingleInstance} once per context (the context scope). Context and
 * Activity resolve to the context entered on the calling thread, or the application when none is.
 */
public class Injector implements Environment {
    /**
     * Answered by getContext when no context is entered on the calling thread.
     */
    private final Context application;
    /**
     * Explicit and built-in bindings; the LinkedHashMap keeps insertion order, so built-ins come
     * first.
     */
    private final Map<BindingKey<?>, BindingEntry<?>> entries = new LinkedHashMap<>();
    /**
     * Bindings made on the first lookup of an unbound concrete class, kept apart so getEntries
     * does not show them.
     */
    private final Map<BindingKey<?>, BindingEntry<?>> justInTime = new HashMap<>();
    /**
     * Filled while modules configure, and emptied once addEntry has turned each builder into an
     * entry.
     */
    private final List<BindingBuilder<?>> builders = new ArrayList<>();
    /**
     * Module classes already installed: a second module of the same class is skipped, even if it
     * is a distinct instance.
     */
    private final Set<Class<?>> installed = new HashSet<>();
    private final ContextScopeManager contextScope;
    private final ScopeStrategy singletonScope = new SingletonScope();
    /**
     * Scopes that modules bind by annotation; scopeFor checks these before the built-in ones.
     */
    private final Map<Class<? extends Annotation>, ScopeStrategy> scopes = new HashMap<>();
    private final List<ListenerBinding> typeListeners = new ArrayList<>();
    private final List<Object> injectionRequests = new ArrayList<>();
    private final List<Class<?>> staticInjections = new ArrayList<>();
    /**
     * Errors that modules report; any present after installation make the constructor throw
     * ConfigurationException.
     */
    private final ErrorCollector errors = new ErrorCollector();

    public Injector(Context application, List<? extends InjectionModule> modules) {
        this.application = application;
        contextScope = new ContextScopeManager((Application) application);
        // Built-ins go straight into entries before any module runs, so a module that binds the
        // same key fails in addEntry.
        bindBuiltIn(ContextScopeManager.class, () -> contextScope);
        bindBuiltIn(Environment.class, () -> this);
        bindBuiltIn(Injector.class, () -> this);
        // Context and Activity are resolved on each lookup, so they follow the context entered on
        // the calling thread. Activity needs that context to be an Activity; otherwise the cast
        // throws.
        bindBuiltIn(Context.class, this::getContext);
        bindBuiltIn(Activity.class, () -> (Activity) getContext());
        if (application instanceof Application) {
            bindBuiltIn(Application.class, () -> (Application) application);
        }
        if (application != null) {
            bindBuiltIn(Resources.class, application::getResources);
        }
        bindService(SensorManager.class, Context.SENSOR_SERVICE);
        bindService(WindowManager.class, Context.WINDOW_SERVICE);
        // Installing only collects builders, listeners and requests. Entries are made after every
        // module is done, so bindings may refer to each other in any order.
        for (InjectionModule module : modules) {
            install(module);
        }
        if (errors.hasErrors()) {
            throw new ConfigurationException(errors.getFailures());
        }
        List<Object> toInject = new ArrayList<>();
        // Entries are built in binding order. A bound instance or provider is queued in toInject
        // so that its own Flagged members get injected.
        for (BindingBuilder<?> builder : builders) {
            addEntry(builder, toInject);
        }
        builders.clear();
        // Instances from requestInjection are injected after all entries exist, so their
        // dependencies can be found.
        toInject.addAll(injectionRequests);
        for (Object o : toInject) {
            register(o);
        }
        // Static injection runs last, after the queued instances have been injected.
        for (Class<?> type : staticInjections) {
            injectStatics(type);
        }
    }

    private <T> void bindBuiltIn(Class<T> type, InstanceProvider<T> provider) {
        BindingKey<T> key = BindingKey.get(type);
        entries.put(key, new BindingEntry<>(key, "built-in", provider));
    }

    /**
     * The system service of the current context, looked up by its service name.
     */
    private <T> void bindService(Class<T> type, String serviceName) {
        // The provider is member-injected at once, before any module is installed.
        ContextServiceProvider<T> provider = new ContextServiceProvider<>(serviceName);
        register(provider);
        bindBuiltIn(type, provider);
    }

    void install(InjectionModule module) {
        // Set.add returns false for a class seen before, which also stops two modules that install
        // each other from recursing endlessly.
        if (installed.add(module.getClass())) {
            module.register(new ModuleBinder(module));
        }
    }

    <T> BindingBuilder<T> bind(BindingKey<T> key, Object source) {
        BindingBuilder<T> builder = new BindingBuilder<>(key, source);
        builders.add(builder);
        return builder;
    }

    private <T> void addEntry(BindingBuilder<T> b, List<Object> toInject) {
        // Each key may be bound once; the message names where the first binding came from.
        if (entries.containsKey(b.key)) {
            throw new IllegalStateException("A binding to " + b.key + " was already configured at " + entries.get(b.key).getSource());
        }
        InstanceProvider<T> unscoped;
        // The cases are tried in this order: instance, provider, value provider, linked
        // implementation, then the key's own constructor. For example, with implementation B for
        // key A, each get of A calls getOrCreate(B), so B's own binding or scope decides.
        if (b.hasInstance) {
            T instance = b.instance;
            toInject.add(instance);
            unscoped = () -> instance;
        } else if (b.provider != null) {
            InstanceProvider<? extends T> provider = b.provider;
            toInject.add(provider);
            unscoped = provider::get;
        } else if (b.valueProvider != null) {
            ValueProvider<? extends T> provider = b.valueProvider;
            toInject.add(provider);
            unscoped = provider::provide;
        } else if (b.implementation != null && b.implementation != b.key.getType()) {
            BindingKey<? extends T> target = BindingKey.get(b.implementation);
            unscoped = () -> getOrCreate(target);
        } else {
            unscoped = constructorProvider(b.key.getType());
            // Only the own-constructor case takes a ScopeMarker or SingleInstance annotation from
            // the class. A linked implementation's annotation takes effect through its own entry.
            if (b.scope == null) {
                b.scope = scopeAnnotation(b.key.getType());
            }
        }
        // The scope wraps the unscoped provider under the binding's key; without a scope, each get
        // calls the unscoped provider again.
        InstanceProvider<T> provider = b.scope == null ? unscoped : scopeFor(b.scope).scope(b.key, unscoped);
        entries.put(b.key, new BindingEntry<>(b.key, b.source, provider));
    }

    private ScopeStrategy scopeFor(Class<?> scope) {
        // Scopes bound by modules take precedence; otherwise both singleton annotations share
        // singletonScope, and SingleInstance maps to the context scope.
        ScopeStrategy bound = scopes.get(scope);
        if (bound != null) {
            return bound;
        }
        if (scope == SingletonScope.class || scope == ScopeMarker.class) {
            return singletonScope;
        }
        if (scope == SingleInstance.class) {
            return contextScope;
        }
        throw new IllegalStateException("No scope is bound to " + scope.getName());
    }

    /** The scope annotation the class carries, or null. */
    private static Class<?> scopeAnnotation(Class<?> type) {
        // ScopeMarker is checked first, so a class carrying both annotations is scoped by
        // singletonScope rather than per context.
        if (type.isAnnotationPresent(ScopeMarker.class)) {
            return ScopeMarker.class;
        }
        return type.isAnnotationPresent(SingleInstance.class) ? SingleInstance.class : null;
    }

    private <T> InstanceProvider<T> constructorProvider(Class<T> type) {
        // Interfaces, abstract classes, primitives and arrays have no usable constructor, so
        // reaching here with one of them means no binding exists.
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || type.isPrimitive() || type.isArray()) {
            throw new IllegalStateException("No implementation for " + type.getName() + " was bound.");
        }
        Constructor<T> constructor = findConstructor(type);
        // Type listeners are consulted once, when the provider is made, not for every instance.
        Encounter<T> encounter = hear(type);
        return () -> {
            // Parameters are resolved on each call, so each construction gets fresh lookups
            // through the bindings.
            Object[] args = resolveParameters(constructor.getParameterTypes(), constructor.getGenericParameterTypes());
            T instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                // The constructor's own exception is unwrapped so callers see its cause rather
                // than the reflection wrapper.
                throw new IllegalStateException("Error injecting constructor of " + type.getName() + ": " + e.getCause(), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create " + type.getName(), e);
            }
            // The order for each instance is: construct, inject Flagged fields and methods, run
            // the listener callbacks, then notify the injection listeners.
            register(instance);
            for (Callback<? super T> callback : encounter.getCallbacks()) {
                callback.accept(instance);
            }
            for (InjectionListener<? super T> listener : encounter.getInjectionListeners()) {
                listener.afterInjection(instance);
            }
            return instance;
        };
    }

    /**
     * Tells the type listeners whose matcher accepts the type about it; what they register runs
     * on each instance the injector builds of it.
     */
    private <T> Encounter<T> hear(Class<T> type) {
        GenericType<T> generic = GenericType.get(type);
        Encounter<T> encounter = new Encounter<>(errors, this);
        for (ListenerBinding binding : typeListeners) {
            // Only listeners whose matcher accepts the type take part.
            if (binding.getMatcher().matches(generic)) {
                binding.getListener().visit(generic, encounter);
            }
        }
        encounter.finish();
        return encounter;
    }

    private void injectStatics(Class<?> type) {
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Flagged.class) && Modifier.isStatic(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    // Static fields are set with null as the target, and each one resolves through
                    // the same bindings as instance fields.
                    field.set(null, resolve(field.getType(), field.getGenericType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not inject " + field, e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Constructor<T> findConstructor(Class<T> type) {
        Constructor<T> noArgs = null;
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            // A Flagged constructor is returned at once; a no-argument one is only the fallback.
            if (c.isAnnotationPresent(Flagged.class)) {
                return (Constructor<T>) c;
            }
            if (c.getParameterCount() == 0) {
                noArgs = (Constructor<T>) c;
            }
        }
        // Inner classes that are not static are rejected, since creating one needs an enclosing
        // instance.
        if (noArgs == null || (type.getEnclosingClass() != null && !Modifier.isStatic(type.getModifiers()))) {
            throw new IllegalStateException("Could not find a suitable constructor in " + type.getName()
                    + ". Classes must have either one (and only one) constructor annotated with @Flagged or a zero-argument constructor.");
        }
        return noArgs;
    }

    /**
     * Synchronized so that concurrent first lookups of one unbound type create and cache a single
     * just-in-time entry.
     */
    @SuppressWarnings("unchecked")
    private synchronized <T> BindingEntry<T> entryFor(BindingKey<T> key) {
        BindingEntry<T> entry = (BindingEntry<T>) entries.get(key);
        if (entry == null) {
            entry = (BindingEntry<T>) justInTime.get(key);
        }
        if (entry == null) {
            // A key with a binding annotation is never created just in time; it needs an explicit
            // binding.
            if (key.getAnnotationType() != null) {
                throw new IllegalStateException("No implementation for " + key + " was bound.");
            }
            Class<T> type = key.getType();
            InstanceProvider<T> provider = constructorProvider(type);
            // Just-in-time entries honour the class's own scope annotation, as own-constructor
            // bindings do.
            if (scopeAnnotation(type) != null) {
                provider = scopeFor(scopeAnnotation(type)).scope(key, provider);
            }
            entry = new BindingEntry<>(key, "just-in-time", provider);
            justInTime.put(key, entry);
        }
        return entry;
    }

    private Object[] resolveParameters(Class<?>[] types, Type[] genericTypes) {
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Generic types are used only when both arrays line up; otherwise the raw type is
            // used, and an InstanceProvider parameter then fails in resolve.
            args[i] = resolve(types[i], genericTypes.length == types.length ? genericTypes[i] : types[i]);
        }
        return args;
    }

    /**
     * A dependency of type InstanceProvider&lt;X&gt; gets the provider of X, any other the instance.
     */
    private Object resolve(Class<?> type, Type genericType) {
        if (type == InstanceProvider.class) {
            if (!(genericType instanceof ParameterizedType)) {
                throw new IllegalStateException("Cannot inject a Provider that has no type parameter");
            }
            Type arg = ((ParameterizedType) genericType).getActualTypeArguments()[0];
            // For InstanceProvider<List<String>> the raw List becomes the key, so type arguments
            // below the first level are dropped.
            Class<?> raw = arg instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) arg).getRawType() : (Class<?>) arg;
            // The provider is returned, not called, so the dependency is created only when the
            // consumer asks for it.
            return getProvider(BindingKey.get(raw));
        }
        return getOrCreate(BindingKey.get(type));
    }

    @Override
    public void register(Object value) {
        List<Class<?>> hierarchy = new ArrayList<>();
        // Superclass members are injected before subclass ones, and fields before methods within
        // each class, the same order typesOf in InjectionPoint follows.
        for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(c);
        }
        Collections.reverse(hierarchy);
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Flagged.class) && !Modifier.isStatic(field.getModifiers())) {
                    Object dependency = resolve(field.getType(), field.getGenericType());
                    try {
                        field.setAccessible(true);
                        field.set(value, dependency);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("Could not inject " + field, e);
                    }
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Flagged.class) && !Modifier.isStatic(method.getModifiers())) {
                    Object[] args = resolveParameters(method.getParameterTypes(), method.getGenericParameterTypes());
                    try {
                        method.setAccessible(true);
                        method.invoke(value, args);
                    } catch (InvocationTargetException e) {
                        throw new IllegalStateException("Error injecting method " + method + ": " + e.getCause(), e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("Could not inject " + method, e);
                    }
                }
            }
        }
    }

    @Override
    public Map<BindingKey<?>, BindingEntry<?>> getEntries() {
        return Collections.unmodifiableMap(entries);
    }

    @Override
    public <T> T getService(Class<T> ref) {
        return getOrCreate(BindingKey.get(ref));
    }

    @Override
    public <T> InstanceProvider<T> getProvider(BindingKey<T> key) {
        return entryFor(key).getProvider();
    }

    @Override
    public <T> T getOrCreate(BindingKey<T> key) {
        // Each call goes through the entry's provider, so an unscoped binding gives a new instance
        // every time.
        return entryFor(key).getProvider().get();
    }

    /**
     * Makes the context the current one on this thread, until it is left.
     */
    public void enterContext(Context context) {
        contextScope.initialize(context);
    }

    public void leaveContext(Context context) {
        contextScope.leaveContext(context);
    }

    public Context getContext() {
        // Makes sure the calling thread has a context stack before reading its top; an empty top
        // falls back to the application.
        contextScope.ensureContextStack();
        Context current = contextScope.contextStack.get().get();
        return current == null ? application : current;
    }

    /**
     * Sets the activity's {@link InjectView} fields to the views of the current content view. A
     * missing view is an error unless the field is marked {@link Wired}, or was injected before
     * (a later content view, such as a scene, may lack it): then the field keeps its view.
     */
    public static void injectViews(Activity activity, boolean injectedBefore) {
        // Walks up to, but not including, Activity, so framework fields are not scanned.
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                InjectView annotation = field.getAnnotation(InjectView.class);
                if (annotation == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                View view = activity.findViewById(annotation.value());
                // A missing view after an earlier injection leaves the field's old value, even for
                // fields not marked Wired.
                if (view == null && injectedBefore) {
                    continue;
                }
                if (view == null && !field.isAnnotationPresent(Wired.class)) {
                    throw new NullPointerException(String.format("Can't inject null value into %s.%s when field is not @Nullable", field.getDeclaringClass(), field.getName()));
                }
                try {
                    field.setAccessible(true);
                    field.set(activity, view);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    throw new IllegalStateException(String.format("Can't assign %s value %s to %s field %s",
                            view != null ? view.getClass() : "(null)", view, field.getType(), field.getName()), e);
                }
            }
        }
    }

    /**
     * The binder a module configures: what it binds, installs and requests goes to this injector,
     * with the binder's source.
     */
    private final class ModuleBinder implements Binder {
        private final Object source;

        ModuleBinder(Object source) {
            this.source = source;
        }

        /** Singletons are created when first asked for, as in development. */
        @Override
        public RunMode currentStage() {
            return RunMode.DEVELOPMENT;
        }

        @Override
        public <T> BindingBuilder<T> bind(Class<T> type) {
            return Injector.this.bind(BindingKey.get(type), source);
        }

        @Override
        public void bindListener(MatchPredicate<? super GenericType<?>> matcher, Visitor2 listener) {
            // Listeners only affect constructor providers made after this call; every such
            // provider is made after all modules are installed.
            typeListeners.add(new ListenerBinding(source, listener, matcher));
        }

        @Override
        public void install(InjectionModule module) {
            Injector.this.install(module);
        }

        @Override
        public void bindScope(Class<? extends Annotation> annotationType, ScopeStrategy target) {
            scopes.put(annotationType, target);
        }

        @Override
        public void requestInjection(Object instance) {
            injectionRequests.add(instance);
        }

        @Override
        public void addError(String message, Object... args) {
            // The failure carries this binder's source, so reports name the module or the
            // withSource value.
            addError(new Failure(source, String.format(message, args)));
        }

        @Override
        public void addError(Failure message) {
            errors.addMessage(message);
        }

        @Override
        public void requestStaticInjection(Class<?>... types) {
            staticInjections.addAll(Arrays.asList(types));
        }

        @Override
        public <T> InstanceProvider<T> getProvider(BindingKey<T> key) {
            // Resolution waits until the provider is called, since entries do not exist yet while
            // modules configure.
            return () -> getOrCreate(key);
        }

        @Override
        public Binder withSource(Object source) {
            // A new binder with another source; its bindings and errors still go to the same
            // injector.
            return new ModuleBinder(source);
        }

        @Override
        public <T> BindingBuilder<T> bind(BindingKey<T> key) {
            return Injector.this.bind(key, source);
        }
    }
}
