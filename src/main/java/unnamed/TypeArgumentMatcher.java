package unnamed;

/**
 * Compares two type arguments: two element types match when the first conforms to the second,
 * anything else only when both are the same object.
 */
public final class TypeArgumentMatcher implements Folder<Object, Object, Object>, SerializableMarker {
    public static final long serialVersionUID = 0L;

    public TypeArgumentMatcher(TypedElement owner) {
    }

    public boolean matches(Object x, Object y) {
        if (x instanceof TypedElement && y instanceof TypedElement) {
            return TypeUtils.sameType((TypedElement) x, (TypedElement) y);
        }
        return x == y;
    }

    @Override
    public Object apply(Object x, Object y) {
        return NumberUtils.boxBoolean(matches(x, y));
    }
}
