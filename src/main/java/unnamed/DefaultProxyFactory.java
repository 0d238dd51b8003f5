/*
 * Turns a constructor injection point into an instance provider. create makes the constructor
 * accessible once. Each call of the provider then resolves the parameter bindings, calls the
 * constructor, injects the new instance's members and returns it. Failures become a
 * ProvisionException.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Builds instances by calling the constructor reflectively; a non-public constructor is made
 * accessible first.
 */
final class DefaultProxyFactory<T> implements ProxyFactory<T> {
    private final InjectionPoint constructor;

    DefaultProxyFactory(InjectionPoint constructor) {
        this.constructor = constructor;
    }

    @Override
    public InstanceProvider<T> create(Binding2<?>[] parameters, MembersBinding<T> members) {
        @SuppressWarnings("unchecked")
        Constructor<T> target = (Constructor<T>) constructor.getMember();
        target.setAccessible(true);
        return () -> {
            ErrorCollector errors = new ErrorCollector(constructor);
            try {
                // Each provision gets a fresh error collector and resolution context, so failures
                // from one call do not carry into the next.
                Object[] args = Binding2.resolveAll(errors, new ResolutionContext(), parameters);
                T instance = target.newInstance(args);
                // Members are injected only after the constructor has returned, on the finished
                // object.
                members.injectAndNotify(instance, errors);
                return instance;
            } catch (LookupException e) {
                throw new ProvisionException(e.getReason().getFailures());
            } catch (InvocationTargetException e) {
                // InvocationTargetException means the constructor itself threw; its cause is
                // reported, or the wrapper when there is no cause.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                errors.addMessage(new Failure(errors.getSources(), "Error injecting constructor, " + cause, cause));
                throw new ProvisionException(errors.getFailures());
            } catch (ReflectiveOperationException e) {
                // Other reflective failures, such as InstantiationException for an abstract class,
                // end as an AssertionError rather than a provision error.
                throw new AssertionError(e);
            }
        };
    }
}
