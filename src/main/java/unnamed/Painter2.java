package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * A stencil test function (the func of glStencilFunc).
 */
public final class Painter2 {
    /** GL_ALWAYS, GL's initial function: every fragment passes. */
    public static final Painter2 DEFAULT = new Painter2(GL10.GL_ALWAYS);

    final int function;

    private Painter2(int function) {
        this.function = function;
    }
}
