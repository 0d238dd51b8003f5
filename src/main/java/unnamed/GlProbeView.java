/*
 * Probes the OpenGL ES 1.x renderer from a GLSurfaceView. ConfigChooser records every EGL config
 * the display offers and picks the first one. ProbeRenderer waits for the first drawn frame, runs
 * the probe once on the GL thread, and posts either the RendererInfo or the exception to the
 * listener through the view. The chooser instance is shared with the renderer so the recorded
 * config list can go into the result.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11ExtensionPack;

/**
 * First stage of the launcher's probe: a GL surface whose renderer, on the first frame, builds the
 * engine's render context with the GlConfig, reads the OpenGL ES 1.x strings, limits and features
 * and reports them, or the error, to the listener on the UI thread.
 */
public class GlProbeView extends GLSurfaceView {

    public GlProbeView(final Context context, final GlConfig config, final ErrorListener listener) {
        super(context);
        // The same chooser is passed to the renderer, which later reads the config list that
        // chooseConfig recorded.
        final ConfigChooser chooser = new ConfigChooser();
        setEGLConfigChooser(chooser);
        setRenderer(new ProbeRenderer(this, config, chooser, listener));
    }

    /**
     * Keeps the list of configs the display offers (the pixel formats the renderer info reports)
     * and chooses the first of them.
     */
    private static final class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
        /**
         * Written on the GL thread inside chooseConfig; volatile so the later read in probe sees
         * the stored list. It stays empty until a config has been chosen.
         */
        private volatile List<EglConfigInfo> configs = Collections.emptyList();

        @Override
        public EGLConfig chooseConfig(final EGL10 egl, final EGLDisplay display) {
            configs = EglConfigs.listConfigs(egl, display);
            // An empty list means there is no config to return, so surface setup stops here with
            // an exception.
            if (configs.isEmpty()) {
                throw new IllegalArgumentException("No EGL config to choose");
            }
            return configs.get(0).getConfig();
        }
    }

    private static final class ProbeRenderer implements GLSurfaceView.Renderer {
        private final View view;
        private final GlConfig config;
        private final ConfigChooser chooser;
        private final ErrorListener listener;
        /**
         * Only the GL thread reads or writes this flag, so it needs no synchronization.
         */
        private boolean probed;

        ProbeRenderer(final View view, final GlConfig config, final ConfigChooser chooser, final ErrorListener listener) {
            this.view = view;
            this.config = config;
            this.chooser = chooser;
            this.listener = listener;
        }

        @Override
        public void onSurfaceCreated(final GL10 gl, final EGLConfig eglConfig) {
        }

        @Override
        public void onSurfaceChanged(final GL10 gl, final int width, final int height) {
        }

        @Override
        public void onDrawFrame(final GL10 gl) {
            if (probed) {
                return;
            }
            // Set before the probe runs, so a probe that throws is not repeated on later frames.
            probed = true;
            try {
                final RendererInfo info = probe(gl);
                // The result is posted with view.post, so the listener runs on the UI thread and
                // never on the GL thread.
                view.post(() -> listener.onEvent(info));
            } catch (final Exception error) {
                view.post(() -> listener.onError(error));
            }
        }

        private RendererInfo probe(final GL10 gl) {
            // This runs before any string or limit is read.
            config.draw(gl);
            final String extensions = gl.glGetString(GL10.GL_EXTENSIONS);
            // The combine mode is tried first. If it is rejected, the DOT3 and SRC0 checks below
            // are skipped through short-circuiting.
            final boolean combiner = acceptsEnv(gl, GL10.GL_TEXTURE_ENV_MODE, GL11.GL_COMBINE);
            // Puts the environment mode back to modulate after the combine test, and the next line
            // drops any error that call raised.
            gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
            gl.glGetError();
            return new RendererInfo(gl.glGetString(GL10.GL_VENDOR), gl.glGetString(GL10.GL_RENDERER),
                    gl.glGetString(GL10.GL_VERSION), extensions,
                    gl instanceof GL11 && hasBuffers((GL11) gl),
                    gl instanceof GL11ExtensionPack && hasFramebuffers((GL11ExtensionPack) gl),
                    extensions != null && extensions.contains("texture_cube_map"),
                    combiner,
                    combiner && acceptsEnv(gl, GL11.GL_COMBINE_RGB, GL11.GL_DOT3_RGB),
                    combiner && acceptsEnv(gl, GL11.GL_SRC0_RGB, GL10.GL_TEXTURE0),
                    integer(gl, GL10.GL_MAX_LIGHTS), integer(gl, GL10.GL_MAX_TEXTURE_SIZE),
                    integer(gl, GL10.GL_MAX_TEXTURE_UNITS), chooser.configs);
        }

        /** Whether setting the texture environment parameter raises no GL error. */
        private static boolean acceptsEnv(final GL10 gl, final int name, final int value) {
            // Clears any earlier error so that the check after the call sees only the error from
            // this glTexEnvf.
            gl.glGetError();
            gl.glTexEnvf(GL10.GL_TEXTURE_ENV, name, value);
            final boolean accepted = gl.glGetError() == GL10.GL_NO_ERROR;
            // Drops any error still queued, so later checks start with a clean error state.
            gl.glGetError();
            return accepted;
        }

        private static boolean hasBuffers(final GL11 gl) {
            final int[] ids = new int[1];
            gl.glGenBuffers(1, ids, 0);
            // A non-zero generated name counts as support. The name is deleted so the probe leaves
            // no buffer behind.
            final boolean valid = ids[0] != 0 || gl.glIsBuffer(ids[0]);
            if (valid) {
                gl.glDeleteBuffers(1, ids, 0);
            }
            return valid;
        }

        private static boolean hasFramebuffers(final GL11ExtensionPack gl) {
            final int[] ids = new int[1];
            gl.glGenFramebuffersOES(1, ids, 0);
            final boolean valid = ids[0] != 0 || gl.glIsFramebufferOES(ids[0]);
            if (valid) {
                gl.glDeleteFramebuffersOES(1, ids, 0);
            }
            return valid;
        }

        private static int integer(final GL10 gl, final int name) {
            final int[] value = new int[1];
            // The one-element array receives the queried value, and slot 0 is returned.
            gl.glGetIntegerv(name, value, 0);
            return value[0];
        }
    }
}
