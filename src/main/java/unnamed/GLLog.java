package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Checks the GL error flag after a call and logs an error under the call's name.
 */
public final class GLLog {
    private static final AppLogger logger = LogProvider.getLogger(GLLog.class);

    private GLLog() {
    }

    /** Returns the error GL reported (0 for none). */
    public static int write(GL gl, String call) {
        int error = gl.getError();
        if (error != GL10.GL_NO_ERROR) {
            logger.warn(call + ": GL error 0x" + Integer.toHexString(error));
        }
        return error;
    }
}
