package unnamed;

import android.opengl.GLSurfaceView;

import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * EGL config chooser of the GL probe. It keeps the list of configs the display offers (the pixel
 * formats the renderer info reports) and chooses the first of them.
 */
public class GlConfig implements GLSurfaceView.EGLConfigChooser {
    private volatile List<EglConfigInfo> configs = Collections.emptyList();

    @Override
    public EGLConfig chooseConfig(final EGL10 egl, final EGLDisplay display) {
        configs = EglConfigs.listConfigs(egl, display);
        if (configs.isEmpty()) {
            throw new IllegalArgumentException("No EGL config to choose");
        }
        return configs.get(0).getConfig();
    }

    public List<EglConfigInfo> getConfigs() {
        return configs;
    }
}
