package unnamed;

import java.lang.reflect.Method;

/**
 * The methods declared by a class; each becomes an injection point.
 */
final class MethodLookup implements MemberLookup<Method> {
    @Override
    public Method[] membersOf(Class<?> target) {
        return target.getDeclaredMethods();
    }
}
