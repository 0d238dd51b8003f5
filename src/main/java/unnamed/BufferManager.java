package unnamed;

/**
 * Depth buffering (GL_DEPTH_TEST), off by default as in GL.
 */
public final class BufferManager extends GlCapability {
    public BufferManager(RenderContext context) {
        super(context, 2929, "GL_DEPTH_TEST");
    }
}
