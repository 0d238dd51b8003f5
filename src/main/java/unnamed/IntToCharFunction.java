/*
 * Maps a boxed Integer to a boxed Character by narrowing it to char.
 */
package unnamed;

public final class IntToCharFunction extends FunctionBase implements SerializableMarker {

    public static final long SERIAL_VERSION = 0L;

    // The source is not used by this function.
    public IntToCharFunction(LineSource source) {
    }

    /**
     * Keeps the low 16 bits, so 65 and 65601 both give 'A'.
     */
    public final char toChar(int from) {
        return (char) from;
    }

    @Override
    public final Object apply(Object from$) {
        return NumberUtils.boxCharacter(toChar(NumberUtils.unboxInteger(from$)));
    }
}
