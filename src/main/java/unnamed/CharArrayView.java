/*
 * Exposes a char array through the boxed element interface. Reads box each char, and writes unbox
 * the value into the same array the caller passed in.
 */
package unnamed;

/**
 * Wraps a char[] without copying it, so updates write through to the caller's array.
 */
public final class CharArrayView extends AbstractPrimitiveArray<Object> implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final char[] array;

    public CharArrayView(char[] array) {
        this.array = array;
    }

    public char[] backingArray() {
        return array;
    }

    @Override
    public Object getArray() {
        return backingArray();
    }

    public char charAt(int index) {
        return backingArray()[index];
    }

    @Override
    public void update(int index, Object elem) {
        backingArray()[index] = NumberUtils.unboxCharacter(elem);
    }

    /**
     * The index is boxed as well. An index outside 0..length-1 throws
     * ArrayIndexOutOfBoundsException from the array access.
     */
    @Override
    public Object apply(Object index) {
        return NumberUtils.boxCharacter(charAt(NumberUtils.unboxInteger(index)));
    }

    @Override
    public Object elementAt(int index) {
        return NumberUtils.boxCharacter(charAt(index));
    }

    @Override
    public int length() {
        return backingArray().length;
    }

    /**
     * Type operations come from the shared registry rather than from this instance.
     */
    @Override
    public TypedElement getTypeOps() {
        return ServiceRegistry.INSTANCE.getObjectProvider3();
    }
}
