package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Depth buffering (GL_DEPTH_TEST), off by default as in GL.
 */
public final class BufferManager extends GlCapability {
    public BufferManager(RenderContext context) {
        super(context, GL10.GL_DEPTH_TEST, "GL_DEPTH_TEST");
    }
}
