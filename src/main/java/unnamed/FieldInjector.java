/*
 * Injects one field. The constructor looks up a Resolver for the field's dependency. Each invoke
 * asks that Resolver for a value and sets it on the target, and lookup failures are recorded
 * rather than thrown.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Sets one injected field to the value of its dependency.
 */
final class FieldInjector implements MemberInjector {
    private final InjectionPoint injectionPoint;
    private final Field field;
    private final Dependency<?> dependency;
    private final Resolver<?> resolver;

    FieldInjector(InjectorCore injector, InjectionPoint injectionPoint, ErrorCollector errors) throws LookupException {
        this.injectionPoint = injectionPoint;
        this.field = (Field) injectionPoint.getMember();
        // Only the first dependency of the injection point is used.
        this.dependency = injectionPoint.getDependencies().get(0);
        // Non-public fields are made accessible once, here.
        field.setAccessible(true);
        // If the lookup fails, the LookupException leaves the constructor.
        this.resolver = injector.getResolver(dependency.getKey(), errors);
    }

    @Override
    public InjectionPoint getMethodInfo() {
        return injectionPoint;
    }

    @Override
    public void invoke(ErrorCollector errors, ResolutionContext context, Object target) {
        ErrorCollector fieldErrors = errors.withSource(dependency);
        // The context names the dependency only for this call. The finally block clears it even
        // when resolution fails.
        context.setDependency(dependency);
        try {
            field.set(target, resolver.resolve(fieldErrors, context, dependency));
        } catch (LookupException e) {
            // The failures are recorded with the injection point as their source. invoke then
            // returns normally and leaves the field unset.
            errors.withSource(injectionPoint).merge(e.getReason());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } finally {
            context.setDependency(null);
        }
    }
}
