/*
 * Turns the MethodMarker-annotated methods of one object into provider bindings for an injector.
 * collectMethods scans the object's class and each superclass below Object and passes each marked
 * method to buildMethod. buildMethod turns every parameter type and the return type into a
 * BindingKey, qualified when a member annotation is found. It also collects parameter
 * dependencies, binder providers and a scope annotation, and passes any errors to the binder.
 * register configures each resulting binding on the binder.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Module built from an object's methods marked with MethodMarker. Each such method becomes one
 * ProviderMethodBinding.
 */
public final class DelegatedHandler extends InjectionModule {
    private final Object delegate;
    private final GenericType<?> delegateType;

    private DelegatedHandler(Object delegate) {
        this.delegate = Checks.notNullNamed(delegate, "delegate");
        // The generic type of the delegate's runtime class; parameter and return types are
        // resolved through it rather than from the raw Method.
        this.delegateType = GenericType.get(this.delegate.getClass());
    }

    public static InjectionModule wrap(InjectionModule delegate) {
        return wrapObject(delegate);
    }

    public static InjectionModule wrapObject(Object delegate) {
        // A DelegatedHandler given as the delegate yields NoOpModule.INSTANCE instead of a second
        // wrapper. Any other object is wrapped, and a null object reaches Checks.notNullNamed in
        // the constructor.
        return delegate instanceof DelegatedHandler ? NoOpModule.INSTANCE : new DelegatedHandler(delegate);
    }

    <T> BindingKey<T> resolveParameter(ErrorCollector handler, GenericType<T> type, Member injectionPoint, Annotation[] annotations) {
        // When an annotation is found for the member the key is qualified by it; otherwise a plain
        // key for the type is used.
        Annotation ann = AnnotationUtils.findMemberAnnotation(
                handler, injectionPoint, annotations);
        return ann == null ? (BindingKey) BindingKey.of(type) : (BindingKey) BindingKey.ofAnnotated(type, ann);
    }

    <T> ProviderMethodBinding<T> buildMethod(Binder module, Method method) {
        // Provider lookups and error reports below go through this binder derived from module with
        // the method as source.
        Binder currentModule = module.withSource(method);
        // Problems found while resolving annotations for this method are gathered here and passed
        // to the binder only after every key and the scope have been resolved.
        ErrorCollector handler = new ErrorCollector(method);
        List dependencies = ListFactory.newList();
        List dependencyLazys = ListFactory.newList();

        List paramTypes = delegateType.getParameterTypes((Member) method);
        Annotation[][] paramAnnotations = method.getParameterAnnotations();
        // Parameter type i is paired with paramAnnotations[i], so the resolved type list has to
        // line up one-to-one with the method's declared parameters.
        for (int i = 0; i < paramTypes.size(); i++) {
            BindingKey param = resolveParameter(handler, (GenericType) paramTypes.get(i), method, paramAnnotations[i]);
            dependencies.add(Dependency.get(param));
            dependencyLazys.add(currentModule.getProvider(param));
        }

        // The key this method provides is built from its generic return type and the method's own
        // annotations.
        BindingKey providesClass = resolveParameter(handler, delegateType.getReturnType(method), method, method.getAnnotations());

        Class scopeAnn = AnnotationUtils.findAnnotationType(
                handler, method.getAnnotations());

        for (Failure metadata : handler.getFailures()) {
            currentModule.addError(metadata);
        }

        return new ProviderMethodBinding<>(providesClass, method, delegate,
                ImmutableList.copyOf(dependencies),
                dependencyLazys, scopeAnn);
    }

    /**
     * The provider methods are bound in register, which the injector calls with its binder.
     */
    @Override
    public void configure() {
    }

    @Override
    public synchronized void register(Binder module) {
        // Synchronized on this handler, so two register calls on it run one after the other.
        Iterator iterator = collectMethods(module).iterator();
        while (iterator.hasNext()) {
            ProviderMethodBinding<?> binding = (ProviderMethodBinding<?>) iterator.next();
            binding.configure(module);
        }
    }

    /**
     * getDeclaredMethods returns only methods declared by each class, including private ones, so
     * inherited methods are found by climbing getSuperclass. A method annotated in both a class
     * and its superclass therefore yields two bindings. Reflection gives declared methods in no
     * guaranteed order.
     */
    public List<ProviderMethodBinding<?>> collectMethods(Binder module) {
        List<ProviderMethodBinding<?>> bindings = ListFactory.newList();
        Class<?> cl = delegate.getClass();
        while (cl != Object.class) {
            Method[] fields = cl.getDeclaredMethods();
            for (int i = 0; i < fields.length; i++) {
                if (fields[i].isAnnotationPresent(MethodMarker.class)) {
                    bindings.add(buildMethod(module, fields[i]));
                }
            }
            cl = cl.getSuperclass();
        }
        return bindings;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when both wrap the very same delegate object; hashCode uses the delegate's
        // hashCode, so identical delegates always hash alike.
        return obj instanceof DelegatedHandler && ((DelegatedHandler) obj).delegate == delegate;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
