package unnamed;

/**
 * The current GL matrix mode: {@link Mode#IMMEDIATE} selects the modelview matrix (the GL
 * default), {@link Mode#DEFERRED} the projection matrix. Only a change makes a GL call.
 */
public final class MatrixModeState implements Stepper {
    private static final int GL_MODELVIEW = 5888;
    private static final int GL_PROJECTION = 5889;

    final RenderContext context;
    private int matrixMode = GL_MODELVIEW;

    public MatrixModeState(RenderContext context) {
        this.context = context;
    }

    public void setMode(Mode mode) {
        mode.dispatch(this);
    }

    @Override
    public void stepZ() {
        apply(GL_MODELVIEW);
    }

    @Override
    public void stepY() {
        apply(GL_PROJECTION);
    }

    private void apply(int mode) {
        if (matrixMode != mode) {
            context.gl.matrixMode(mode);
            context.logError("glMatrixMode");
            matrixMode = mode;
        }
    }

    public void reset() {
        setMode(Mode.IMMEDIATE);
    }
}
