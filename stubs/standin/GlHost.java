/*
 * The smallest part of GLSurfaceView's GL thread that the app needs here (under Robolectric that
 * thread never gets a surface and does nothing): it takes the view's config chooser and renderer
 * and calls chooseConfig, onSurfaceCreated, onSurfaceChanged and onDrawFrame once, with the GL
 * and EGL it is given (normally GlStandIn's). What the renderer posts to the UI thread is left to
 * the caller's looper.
 */
package standin;

import android.opengl.GLSurfaceView;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

public final class GlHost {
    private GlHost() {
    }

    public static void drawOnce(GLSurfaceView view, EGL10 egl, GL10 gl) {
        EGLDisplay display = egl.eglGetDisplay(null);
        egl.eglInitialize(display, new int[2]);
        EGLConfig config = ((GLSurfaceView.EGLConfigChooser) field(view, "mEGLConfigChooser")).chooseConfig(egl, display);
        GLSurfaceView.Renderer renderer = (GLSurfaceView.Renderer) field(view, "mRenderer");
        renderer.onSurfaceCreated(gl, config);
        renderer.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
        renderer.onDrawFrame(gl);
    }

    private static final Map<GLSurfaceView, Boolean> SURFACES = new WeakHashMap<>();

    /**
     * Draws the next frame of the view: the first call for a view creates its surface as drawOnce
     * does, later calls only call onDrawFrame, as GLSurfaceView's thread does while it renders.
     */
    public static void drawFrame(GLSurfaceView view, EGL10 egl, GL10 gl) {
        if (SURFACES.put(view, Boolean.TRUE) == null) {
            drawOnce(view, egl, gl);
        } else {
            ((GLSurfaceView.Renderer) field(view, "mRenderer")).onDrawFrame(gl);
        }
    }

    private static Object field(GLSurfaceView view, String name) {
        try {
            Field field = GLSurfaceView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
