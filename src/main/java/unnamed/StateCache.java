package unnamed;

/**
 * The texture environment mode (GL_TEXTURE_ENV_MODE), GL_MODULATE by default as in GL. Only a
 * change makes a GL call.
 */
public final class StateCache implements OperationTarget {
    private static final int GL_TEXTURE_ENV = 8960;
    private static final int GL_TEXTURE_ENV_MODE = 8704;
    private static final int GL_MODULATE = 8448;

    final RenderContext context;
    private int mode = GL_MODULATE;

    public StateCache(RenderContext context) {
        this.context = context;
    }

    public void setOperation(Operation operation) {
        operation.perform(this);
    }

    @Override
    public void setTextureMode(int mode) {
        if (this.mode != mode) {
            context.gl.texEnv(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE, mode);
            context.logError("glTexEnvf(GL_TEXTURE_ENV_MODE)");
            this.mode = mode;
        }
    }

    public void reset() {
        setTextureMode(GL_MODULATE);
    }
}
