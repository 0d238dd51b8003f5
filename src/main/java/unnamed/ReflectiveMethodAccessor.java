/*
 * Wraps a Method as a MethodAccessor: invoke calls it on the target, and the invoker serves only
 * to describe the accessor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls the method through reflection; the invoker has made it accessible where needed.
 */
final class ReflectiveMethodAccessor implements MethodAccessor {
    private final MethodInvoker invoker;
    private final Method method;

    ReflectiveMethodAccessor(MethodInvoker invoker, Method method) {
        this.invoker = invoker;
        this.method = method;
    }

    @Override
    public Object invoke(Object target, Object... parameters) throws IllegalAccessException, InvocationTargetException {
        // Exceptions thrown by the method come out wrapped in InvocationTargetException.
        return method.invoke(target, parameters);
    }

    @Override
    public String toString() {
        return "accessor of " + invoker.getMethodInfo();
    }
}
