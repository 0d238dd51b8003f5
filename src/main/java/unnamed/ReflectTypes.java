package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Static factories for the java.lang.reflect Type interfaces. parameterizedOwnerless passes a null
 * owner. A wildcard with an upper bound has an empty lower-bound array, and one with a lower bound
 * gets Object as its upper bound, which is how a "? super T" wildcard reports its bounds in
 * reflection.
 */
public final class ReflectTypes {
    private ReflectTypes() {
    }

    public static GenericArrayType genericArrayOf(Type componentType) {
        return new GenericArrayTypeImpl(componentType);
    }

    public static ParameterizedType parameterizedOf(Type ownerType, Type rawType, Type... typeArguments) {
        return new ParameterizedTypeImpl(ownerType, rawType, typeArguments);
    }

    public static ParameterizedType parameterizedOwnerless(Type rawType, Type... typeArguments) {
        return parameterizedOf(null, rawType, typeArguments);
    }

    public static WildcardType wildcardExtends(Type upperBound) {
        // Built as "? extends upperBound" with no lower bounds.
        return new WildcardTypeImpl(new Type[]{upperBound}, EmptyTypes.EMPTY);
    }

    public static WildcardType wildcardSuper(Type lowerBound) {
        // Built as "? super lowerBound", with upper bound Object.
        return new WildcardTypeImpl(new Type[]{Object.class}, new Type[]{lowerBound});
    }
}
