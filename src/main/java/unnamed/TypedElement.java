package unnamed;

/**
 * Typed element that is serializable and its own TypedMarker2.
 */
public interface TypedElement<T> extends Equals, SerializableMarker, TypedMarker2<T> {

    Class<?> getBaseClass();

    /** The class this element describes; the same as getBaseClass(). */
    default Class getElementType() {
        return getBaseClass();
    }

    Object get(int index);

    boolean passes(TypedElement<?> other);

    AbstractBuilder<T> getContent();

    AbstractPrimitiveArray<T> fold(int count);

    Sequence<TypedMarker2<?>> getChildren();

    /**
     * Redeclared from Equals, so each implementation must state which objects it accepts.
     */
    @Override
    boolean canEqual(Object other);

    String describe();
}
