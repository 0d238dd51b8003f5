package unnamed;

import java.util.ArrayList;

/**
 * Describes a class, optionally inside a prefix type, with the given type arguments. Equality goes
 * by the class only, through TypeUtils.
 */
public class TypedLoader<T> implements Loader<T> {
    public static final long serialVersionUID = 0L;

    private final Maybe<TypedElement<?>> prefix;
    private final Class<?> erasure;
    private final ConsList<TypedMarker2<?>> typeArguments;

    public TypedLoader(Maybe prefix, Class<?> erasure, ConsList typeArguments) {
        this.prefix = prefix;
        this.erasure = erasure;
        this.typeArguments = typeArguments;
        TypeUtils.reset(this);
    }

    @Override
    public Class<?> getBaseClass() {
        return erasure;
    }

    /** A new array of this type with the given length. */
    @Override
    public Object get(int length) {
        return TypeUtils.newArray(this, length);
    }

    @Override
    public boolean passes(TypedElement<?> other) {
        return TypeUtils.sameType(this, other);
    }

    @Override
    public AbstractBuilder<T> getContent() {
        return TypeUtils.asSpecOps(this);
    }

    @Override
    public AbstractPrimitiveArray<T> fold(int count) {
        return TypeUtils.wrapArray(this, count);
    }

    @Override
    public Sequence<TypedMarker2<?>> getChildren() {
        ArrayList<Object> args = new ArrayList<>();
        for (ConsList<TypedMarker2<?>> l = typeArguments; !l.isEmpty(); l = l.next()) {
            args.add(l.getHead());
        }
        return (Sequence<TypedMarker2<?>>) (Sequence) new IteratorWrapper<>(args.iterator());
    }

    @Override
    public boolean canEqual(Object other) {
        return TypeUtils.isTypeOps(this, other);
    }

    @Override
    public String describe() {
        return toString();
    }

    @Override
    public boolean equals(Object that) {
        return TypeUtils.equalsType(this, that);
    }

    @Override
    public int hashCode() {
        return TypeUtils.hashOf(this);
    }

    /** The prefix and '#' when there is a prefix, then the class name and the type arguments. */
    @Override
    public String toString() {
        return (prefix.isEmpty() ? "" : prefix.get().toString() + "#") + erasure.getName() + TypeUtils.describe(this);
    }
}
