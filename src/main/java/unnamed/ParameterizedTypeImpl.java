/*
 * Represents a generic type such as Map<String, Integer> as a reflective ParameterizedType built
 * from an owner, a raw type and its arguments. The constructor and getActualTypeArguments each
 * clone the argument array, so neither the caller's array nor a returned array can change the
 * stored arguments. equals and hashCode depend only on the three parts. toString renders the raw
 * type name followed by the argument names in angle brackets.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * A generic type with its arguments, e.g. List&lt;String&gt;; equal to any ParameterizedType with
 * the same owner, raw type and arguments.
 */
final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        this.ownerType = ownerType;
        this.rawType = Objects.requireNonNull(rawType, "rawType");
        // Null arguments are rejected here; only ownerType may be null, and equals and hashCode
        // handle that through Objects.
        this.typeArguments = typeArguments.clone();
        for (Type argument : this.typeArguments) {
            Objects.requireNonNull(argument, "type argument");
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType other = (ParameterizedType) o;
        return Objects.equals(ownerType, other.getOwnerType())
                && rawType.equals(other.getRawType())
                && Arrays.equals(typeArguments, other.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // XOR of the three part hashes; a null owner contributes 0.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ Objects.hashCode(ownerType);
    }

    @Override
    public String toString() {
        // Example: raw type java.util.List with the single argument String gives
        // java.util.List<java.lang.String>. With no arguments it gives just the raw name, and the
        // owner is never printed.
        StringBuilder builder = new StringBuilder(rawType.getTypeName());
        if (typeArguments.length > 0) {
            builder.append('<').append(typeArguments[0].getTypeName());
            for (int i = 1; i < typeArguments.length; i++) {
                builder.append(", ").append(typeArguments[i].getTypeName());
            }
            builder.append('>');
        }
        return builder.toString();
    }
}
