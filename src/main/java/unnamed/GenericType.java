/*
 * Pairs a reflected Type with the class it erases to. The protected constructor reads the type
 * argument that an anonymous subclass passes to GenericType, and the other constructors take the
 * Type directly. rawTypeOf computes the erasure for both routes. Equality, the hash and the text
 * form all come from type, never from rawType.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Executable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

/**
 * A full generic type (for example {@code List<String>}) together with its raw class. Create one
 * from a Type or Class, or capture the type argument of an anonymous subclass:
 * {@code new GenericType<List<String>>() {}}.
 */
public class GenericType<T> {
    final Class<? super T> rawType;
    final Type type;

    @SuppressWarnings("unchecked")
    protected GenericType() {
        // For new GenericType<List<String>>() {}, the superclass is GenericType<List<String>>. A
        // raw anonymous subclass, or a subclass of a subclass, has a plain Class here and is
        // rejected.
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        // The first and only type argument, for example List<String>. rawTypeOf then erases it to
        // List.
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        this.rawType = (Class<? super T>) rawTypeOf(this.type);
    }

    @SuppressWarnings("unchecked")
    GenericType(Type type) {
        this.type = Checks.checkNotNull(type, "type");
        this.rawType = (Class<? super T>) rawTypeOf(type);
    }

    public static GenericType<?> get(Type type) {
        return new GenericType<Object>(type);
    }

    public static <T> GenericType<T> get(Class<T> type) {
        return new GenericType<T>(type);
    }

    /** The class the type erases to: {@code List} for {@code List<String>}. */
    public final Class getRawType() {
        return rawType;
    }

    public final Type getType() {
        return type;
    }

    /** The parameter types of a method or constructor, as declared. */
    public List<GenericType<?>> getParameterTypes(Member methodOrConstructor) {
        // Only a Method or a Constructor passes this cast. A Field fails with a
        // ClassCastException.
        Type[] types = ((Executable) methodOrConstructor).getGenericParameterTypes();
        List<GenericType<?>> result = new ArrayList<GenericType<?>>(types.length);
        for (Type t : types) {
            result.add(get(t));
        }
        return result;
    }

    /** The return type of a method, as declared. */
    public GenericType<?> getReturnType(Method method) {
        return get(method.getGenericReturnType());
    }

    /**
     * Erases a Type to a class. For a generic array such as List<String>[], the component erases
     * to List and a zero-length array of it yields List[].class. Type variables and wildcards
     * become Object, whatever their bounds. Any other Type implementation is rejected.
     */
    static Class<?> rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            return Array.newInstance(rawTypeOf(component), 0).getClass();
        } else if (type instanceof TypeVariable || type instanceof WildcardType) {
            return Object.class;
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + type.getClass().getName());
    }

    @Override
    public final boolean equals(Object o) {
        // Only type is compared, so get(String.class) equals a GenericType built from the same
        // Class passed as a Type.
        return o instanceof GenericType && type.equals(((GenericType<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        // A Class prints its binary name, so String[].class gives "[Ljava.lang.String;". Other
        // types use their own toString.
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
