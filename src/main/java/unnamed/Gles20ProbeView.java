package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * Second stage of the launcher's probe: a GL surface whose Gles20ProbeRenderer reads the OpenGL ES 2.0
 * shading language version and extensions, when the device reports ES 2.0, and hands them or the
 * error to the callbacks.
 */
public class Gles20ProbeView extends GLSurfaceView {
    private final ErrorListener callbacks;
    private final boolean gles20Supported;

    public Gles20ProbeView(final Context context, final ErrorListener callbacks) {
        super(context);
        this.callbacks = callbacks;
        this.gles20Supported = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
        if (gles20Supported) {
            setEGLContextClientVersion(2);
        }
        setRenderer(new Gles20ProbeRenderer(this));
    }

    public boolean isGles20Supported() {
        return gles20Supported;
    }

    public ErrorListener getCallbacks() {
        return callbacks;
    }
}
