package unnamed;

import java.lang.reflect.Method;

/**
 * Describes a method's parameter list, e.g. "(java.lang.String,int)", so overloads of one name
 * get different descriptions.
 */
final class MethodSignatures {

    private MethodSignatures() {
    }

    static String describe(Method method) {
        StringBuilder builder = new StringBuilder("(");
        Class<?>[] parameterTypes = method.getParameterTypes();
        for (int i = 0; i < parameterTypes.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(parameterTypes[i].getName());
        }
        return builder.append(')').toString();
    }
}
