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
    private static final int GL_ARRAY_BUFFER = 34962;
    private static final int GL_STATIC_DRAW = 35044;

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

    /**
     * Puts the collected positions and texture coordinates into two new buffer objects and returns
     * their ids (positions first).
     */
    static int[] upload(GLCapabilities gl, float[] positions, float[] texCoords) {
        FloatBuffer positionBuffer = clamp(positions, 3);
        FloatBuffer texCoordBuffer = positive(texCoords);
        int[] ids = new int[2];
        gl.genBuffers(2, ids, 0);
        gl.bindBuffer(GL_ARRAY_BUFFER, ids[0]);
        gl.bufferData(GL_ARRAY_BUFFER, 4 * positionBuffer.capacity(), positionBuffer, GL_STATIC_DRAW);
        gl.bindBuffer(GL_ARRAY_BUFFER, ids[1]);
        gl.bufferData(GL_ARRAY_BUFFER, 4 * texCoordBuffer.capacity(), texCoordBuffer, GL_STATIC_DRAW);
        gl.bindBuffer(GL_ARRAY_BUFFER, 0);
        return ids;
    }

    private static FloatBuffer buffer(float[] values, int length) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(4 * length).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values, 0, length);
        buffer.rewind();
        return buffer;
    }
}
