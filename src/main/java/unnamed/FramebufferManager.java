package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * The stencil test (GL_STENCIL_TEST), off by default as in GL.
 */
public final class FramebufferManager extends GlCapability {
    public FramebufferManager(RenderContext context) {
        super(context, GL10.GL_STENCIL_TEST, "GL_STENCIL_TEST");
    }

    /** Sets the stencil function and its reference value (all bits compared). */
    public void bind(StencilFunction function, int reference) {
        context.gl.stencilFunc(function.function, reference, 0xFFFFFFFF);
        context.logError("glStencilFunc");
    }

    /** Applies the three actions to the context, in order. */
    public void setActions(ActionKind fail, ActionKind depthFail, ActionKind pass) {
        fail.handle(context);
        depthFail.handle(context);
        pass.handle(context);
    }
}
