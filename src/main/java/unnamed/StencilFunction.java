package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * A stencil test function (the func of glStencilFunc).
 */
public final class StencilFunction {
    /** GL_ALWAYS, GL's initial function: every fragment passes. */
    public static final StencilFunction DEFAULT = new StencilFunction(GL10.GL_ALWAYS);

    final int function;

    private StencilFunction(int function) {
        this.function = function;
    }
}
