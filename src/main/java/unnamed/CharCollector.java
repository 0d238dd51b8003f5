/*
 * Each call writes one byte of a shared buffer as hex into a shared StringBuffer, so calling it
 * for each index in order spells out the buffer.
 */
package unnamed;

/**
 * Appends the byte of the buffer at the given index as two lowercase hex digits.
 */
public final class CharCollector extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();
    private final byte[] buffer;
    private final StringBuffer out;

    public CharCollector(BenchmarkResultSerializer serializer, byte[] buffer, StringBuffer out) {
        this.buffer = buffer;
        this.out = out;
    }

    public final void collect(int index) {
        // Masking turns a negative byte into 0..255, so 0xff (-1) yields "ff" instead of a
        // negative table index.
        int b = buffer[index] & 0xff;
        out.append(DIGITS[b >> 4]).append(DIGITS[b & 0x0f]);
    }

    @Override
    public final Object apply(Object index) {
        collect(((Integer) index).intValue());
        return Unit.INSTANCE;
    }
}
