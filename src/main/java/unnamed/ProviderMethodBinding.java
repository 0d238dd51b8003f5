package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * A provider method of a module object: binds the method's return key to the values the method
 * returns, its parameters taken from the given providers on each call.
 */
public final class ProviderMethodBinding<T> implements InstanceProvider<T> {
    private final BindingKey<T> key;
    private final Method method;
    private final Object instance;
    private final ImmutableList<Dependency<?>> dependencies;
    private final List<InstanceProvider<?>> parameterProviders;
    private final Class<? extends Annotation> scopeAnnotation;

    ProviderMethodBinding(BindingKey<T> key, Method method, Object instance, ImmutableList<Dependency<?>> dependencies,
            List<InstanceProvider<?>> parameterProviders, Class<? extends Annotation> scopeAnnotation) {
        this.key = key;
        this.method = method;
        this.instance = instance;
        this.dependencies = dependencies;
        this.parameterProviders = parameterProviders;
        this.scopeAnnotation = scopeAnnotation;
        // Provider methods may be private; they are made accessible once, here.
        method.setAccessible(true);
    }

    /** Binds the key to this provider, in the method's scope when it has one. */
    public void configure(Binder binder) {
        binder = binder.withSource(method);
        if (scopeAnnotation != null) {
            binder.bind(key).toProvider(this).in(scopeAnnotation);
        } else {
            binder.bind(key).toProvider(this);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object[] parameters = new Object[parameterProviders.size()];
        for (int i = 0; i < parameters.length; i++) {
            parameters[i] = parameterProviders.get(i).get();
        }
        try {
            return (T) method.invoke(instance, parameters);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new ProvisionException("Error in provider method " + method + ": " + cause, cause);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(method);
    }
}
