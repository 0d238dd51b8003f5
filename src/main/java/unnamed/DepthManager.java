package unnamed;

import java.nio.FloatBuffer;

/**
 * The normal array: three floats per vertex.
 */
public final class DepthManager extends StateBase {
    final RenderContext context;

    public DepthManager(RenderContext context) {
        super(context, 32885, "GL_NORMAL_ARRAY");
        this.context = context;
    }

    @Override
    public void setPointer(int offset) {
        context.extensions.normalPointer(5126, 0, offset);
    }

    @Override
    protected void setPointerBuffer(FloatBuffer buffer) {
        context.gl.normalPointer(5126, 0, buffer);
    }
}
