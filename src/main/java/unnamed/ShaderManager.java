package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Back-face culling (GL_CULL_FACE), off by default as in GL.
 */
public final class ShaderManager extends GlCapability {
    public ShaderManager(RenderContext context) {
        super(context, GL10.GL_CULL_FACE, "GL_CULL_FACE");
    }
}
