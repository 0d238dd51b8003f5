/*
 * Function object that casts its single argument to Builder and returns that builder's headed()
 * view.
 */
package unnamed;

public final class ElementSelector extends FunctionBase implements SerializableMarker {
    public static final long ZERO = 0L;

    public ElementSelector(LazyFolder mapFunc) {}

    public final Headed select(Builder seq) {
        return seq.headed();
    }

    @Override
    public final Object apply(Object v1) {
        // Any argument that is not a Builder fails here with ClassCastException.
        return select((Builder) v1);
    }
}
