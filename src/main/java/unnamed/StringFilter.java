/*
 * Function that accepts every string, returning boxed true; apply throws ClassCastException for a
 * non-String argument, while null passes the cast.
 */
package unnamed;

public final class StringFilter extends FunctionBase implements SerializableMarker {
    public final boolean accepts(String s) {
        return true;
    }

    @Override
    public final Object apply(Object obj) {
        return NumberUtils.boxBoolean(accepts((String)obj));
    }

    public static final long serialVersionUID = 0;
}
