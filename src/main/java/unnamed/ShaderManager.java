package unnamed;

/**
 * Back-face culling (GL_CULL_FACE), off by default as in GL.
 */
public final class ShaderManager extends GlCapability {
    public ShaderManager(RenderContext context) {
        super(context, 2884, "GL_CULL_FACE");
    }
}
