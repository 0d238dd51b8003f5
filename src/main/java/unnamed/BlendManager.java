/*
 * Handles the GL texture coordinate array for StateBase, pointing it at two floats per vertex,
 * either at an offset through the context's extensions or at a client-side FloatBuffer.
 */
package unnamed;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * The texture coordinate array: two floats per vertex.
 */
public final class BlendManager extends StateBase {
    final RenderContext context;

    public BlendManager(RenderContext context) {
        super(context, GL10.GL_TEXTURE_COORD_ARRAY, "GL_TEXTURE_COORD_ARRAY");
        this.context = context;
    }

    @Override
    public void setPointer(int offset) {
        // Stride 0 means the coordinates are tightly packed.
        context.extensions.texCoordPointer(2, GL10.GL_FLOAT, 0, offset);
    }

    @Override
    protected void setPointerBuffer(FloatBuffer buffer) {
        context.gl.texCoordPointer(2, GL10.GL_FLOAT, 0, buffer);
    }
}
