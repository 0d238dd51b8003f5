package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.List;

/**
 * Puts collected vertex data into the direct, native-order buffers GL draws from.
 */
final class Sizes {
    private Sizes() {
    }

    /** The values as a buffer, cut to whole groups of {@code size} (a trailing partial group is left out). */
    static FloatBuffer clamp(float[] values, int size) {
        return buffer(values, values.length - values.length % size);
    }

    /** The texture coordinates as a buffer. */
    static FloatBuffer positive(float[] values) {
        return buffer(values, values.length);
    }

    /** The normals as a buffer. */
    static FloatBuffer toFlag(float[] values) {
        return buffer(values, values.length);
    }

    /** The indices of a strip as a buffer. */
    static ShortBuffer indices(List<Short> strip) {
        ShortBuffer buffer = ByteBuffer.allocateDirect(2 * strip.size()).order(ByteOrder.nativeOrder()).asShortBuffer();
        for (Short index : strip) {
            buffer.put(index);
        }
        buffer.rewind();
        return buffer;
    }

    private static FloatBuffer buffer(float[] values, int length) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(4 * length).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values, 0, length);
        buffer.rewind();
        return buffer;
    }
}
