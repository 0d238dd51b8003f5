/*
 * Feeds per-vertex normals to GL ES as floats, either from an offset through the context's
 * extensions or from a client FloatBuffer.
 */
package unnamed;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * The normal array: three floats per vertex.
 */
public final class DepthManager extends StateBase {
    final RenderContext context;

    public DepthManager(RenderContext context) {
        super(context, GL10.GL_NORMAL_ARRAY, "GL_NORMAL_ARRAY");
        this.context = context;
    }

    @Override
    public void setPointer(int offset) {
        // Stride 0 means the normals are tightly packed.
        context.extensions.normalPointer(GL10.GL_FLOAT, 0, offset);
    }

    @Override
    protected void setPointerBuffer(FloatBuffer buffer) {
        context.gl.normalPointer(GL10.GL_FLOAT, 0, buffer);
    }
}
