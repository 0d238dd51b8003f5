/*
 * Probes OpenGL ES 2.0 details once, on the first drawn frame, and reports them through the host
 * view's handler. When the host reports GLES 2.0 support, runBenchmark builds a Gles20RendererInfo
 * from two strings read by reflection on android.opengl.GLES20; otherwise it builds an empty one.
 * It then posts a RendererDispatch, or an ErrorDispatch carrying any exception thrown on the way.
 * queryGlString first reads a named static int constant, then invokes the static glGetString with
 * it.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import com.renvonix.quadrant.util.Gles20RendererInfo;
import com.renvonix.quadrant.util.Runnables;

import java.lang.reflect.InvocationTargetException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Gles20ProbeRenderer implements GLSurfaceView.Renderer {
    public final Gles20ProbeView host;
    private boolean started;

    public Gles20ProbeRenderer(Gles20ProbeView host) {
        // The null check runs before any field is set, so a renderer never exists without a host.
        if (null == host) {
            throw new NullPointerException();
        }
        this.host = host;
        this.started = false;
    }

    private int readGlConstant(String name) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        // Passing null to Field.get reads a static field; an unknown name throws
        // NoSuchFieldException, which runBenchmark turns into an error dispatch.
        return NumberUtils.unboxInteger(glesClass().getField(name).get((Object) null));
    }

    private String readGlString(int code) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) glesClass().getMethod("glGetString", new Class[]{Integer.TYPE}).invoke((Object) null, new Object[]{NumberUtils.boxInteger(code)});
    }

    private void runBenchmark(GL10 gl) {
        try {
            final Gles20RendererInfo summary = getHost().isGles20Supported() ? new Gles20RendererInfo(queryGlString("GL_SHADING_LANGUAGE_VERSION"), queryGlString("GL_EXTENSIONS")) : new Gles20RendererInfo();
            getHost().getHandler().post(Runnables.INSTANCE.of((Filter) new RendererDispatch(this, summary)));
        } catch (Exception error) {
            getHost().getHandler().post(Runnables.INSTANCE.of((Filter) new ErrorDispatch(this, error)));
        }
    }

    private void setStarted(boolean started) {
        this.started = started;
    }

    private String queryGlString(String name) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        return readGlString(readGlConstant(name));
    }

    private boolean isStarted() {
        return started;
    }

    private Class<?> glesClass() throws ClassNotFoundException {
        return Class.forName("android.opengl.GLES20");
    }

    public Gles20ProbeView getHost() {
        return host;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The flag is set before probing, so a probe that throws is not retried on later frames.
        if (!isStarted()) {
            setStarted(true);
            runBenchmark(gl);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }
}
