package unnamed;

import java.nio.FloatBuffer;

/**
 * Puts collected vertex data into the direct, native-order float buffers GL draws from.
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

    private static FloatBuffer buffer(float[] values, int length) {
        FloatBuffer buffer = ArrayIndexedMeshBuilder.floats(length);
        buffer.put(values, 0, length);
        buffer.rewind();
        return buffer;
    }
}
