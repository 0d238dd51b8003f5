package unnamed;

/**
 * The stencil test (GL_STENCIL_TEST), off by default as in GL.
 */
public final class FramebufferManager extends GlCapability {
    public FramebufferManager(RenderContext context) {
        super(context, 2960, "GL_STENCIL_TEST");
    }
}
