package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Calls one method on a target with the given arguments.
 */
interface MethodAccessor {
    Object invoke(Object target, Object... parameters) throws IllegalAccessException, InvocationTargetException;
}
