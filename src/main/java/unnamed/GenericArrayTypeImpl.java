/*
 * A serializable value type for an array whose component type is generic. It rejects a null
 * component, and its equality and hash come from the component alone.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * An array type whose component type is generic; equal to any GenericArrayType with an equal
 * component type.
 */
final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    private final Type componentType;

    GenericArrayTypeImpl(Type componentType) {
        // A null component fails here with a NullPointerException that names componentType, so
        // equals, hashCode and toString need no null checks.
        this.componentType = Objects.requireNonNull(componentType, "componentType");
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GenericArrayType
                && componentType.equals(((GenericArrayType) o).getGenericComponentType());
    }

    @Override
    public int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        // For a component of List<String>, this gives "java.util.List<java.lang.String>[]".
        return componentType.getTypeName() + "[]";
    }
}
