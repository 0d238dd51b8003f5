/*
 * Client state for GL_VERTEX_ARRAY that points vertex data at three floats per vertex, tightly
 * packed with stride 0.
 */
package unnamed;

import android.opengl.GLES11;

import java.nio.FloatBuffer;

public final class VertexArrayState extends StateBase {

    final RenderContext gl;

    public VertexArrayState(final RenderContext context) {
        super(context, GLES11.GL_VERTEX_ARRAY, "GL_VERTEX_ARRAY");
        this.gl = context;
    }

    @Override
    public void setPointer(int buffer) {
        // The integer form goes through the extensions object, while the FloatBuffer form calls
        // the gl object directly.
        gl.extensions.vertexPointer(3, GLES11.GL_FLOAT, 0, buffer);
    }

    @Override
    protected void setPointerBuffer(FloatBuffer buffer) {
        gl.gl.vertexPointer(3, GLES11.GL_FLOAT, 0, buffer);
    }

}
