package unnamed;

import android.opengl.GLSurfaceView;

/**
 * The surface a GL benchmark scene asks for: it chooses the EGL config of the view the scene is
 * drawn on.
 */
public interface SceneOptions extends GLSurfaceView.EGLConfigChooser {
}
