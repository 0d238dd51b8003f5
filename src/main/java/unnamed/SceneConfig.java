/*
 * Picks an EGL config for a GL surface in up to two passes: with multisampling when samples is
 * positive, then without. Each pass asks eglChooseConfig for candidates, then filters them itself,
 * returning the first exact colour match or else the first config with every channel at least as
 * large. When neither pass yields one, chooseConfig throws, naming the requested sizes through
 * toString.
 */
package unnamed;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses an EGL config with at least the given depth and stencil sizes and the given size of
 * each colour channel (like GLSurfaceView's default chooser: 8 bits, depth 16), multisampled with
 * the given number of samples when the display offers that (otherwise not multisampled).
 */
public final class SceneConfig implements SceneOptions {
    /**
     * Attribute keys for the multisample request; EGL_SAMPLES is also read back from each
     * candidate to check its sample count.
     */
    private static final int EGL_SAMPLE_BUFFERS = 0x3032;
    private static final int EGL_SAMPLES = 0x3031;

    private final int depthSize;
    private final int stencilSize;
    private final int colorSize;
    private final int samples;

    public SceneConfig(int depthSize, int stencilSize, int colorSize, int samples) {
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
        this.colorSize = colorSize;
        this.samples = samples;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        EGLConfig config = null;
        // A samples value of zero or less skips the multisampled pass entirely.
        if (samples > 0) {
            config = choose(egl, display, true);
        }
        if (config == null) {
            config = choose(egl, display, false);
        }
        if (config == null) {
            throw new IllegalArgumentException("No EGL config matches " + this);
        }
        return config;
    }

    private EGLConfig choose(EGL10 egl, EGLDisplay display, boolean multisampled) {
        int[] attributes = multisampled
                ? new int[] {EGL10.EGL_RED_SIZE, colorSize, EGL10.EGL_GREEN_SIZE, colorSize, EGL10.EGL_BLUE_SIZE, colorSize,
                        EGL10.EGL_DEPTH_SIZE, depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize,
                        EGL_SAMPLE_BUFFERS, 1, EGL_SAMPLES, samples, EGL10.EGL_NONE}
                : new int[] {EGL10.EGL_RED_SIZE, colorSize, EGL10.EGL_GREEN_SIZE, colorSize, EGL10.EGL_BLUE_SIZE, colorSize,
                        EGL10.EGL_DEPTH_SIZE, depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize, EGL10.EGL_NONE};
        int[] count = new int[1];
        // The first call passes a null array to learn only how many configs match; a failed call
        // or zero matches returns null so chooseConfig can fall back.
        if (!egl.eglChooseConfig(display, attributes, null, 0, count) || count[0] <= 0) {
            return null;
        }
        EGLConfig[] configs = new EGLConfig[count[0]];
        if (!egl.eglChooseConfig(display, attributes, configs, configs.length, count)) {
            return null;
        }
        // eglChooseConfig may also return configs with more bits per channel; prefer the exact size.
        EGLConfig fallback = null;
        // Example with colorSize 8: candidates in order R10G10B10 then R8G8B8, both with enough
        // depth and stencil, keep the first as fallback and return the second; had only the first
        // existed, it would be returned after the loop.
        for (int i = 0; i < count[0]; i++) {
            EGLConfig config = configs[i];
            if (config == null) {
                continue;
            }
            if (EglConfigs.getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE) < depthSize
                    || EglConfigs.getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE) < stencilSize) {
                continue;
            }
            // The multisampled pass also drops configs with fewer samples than asked.
            if (multisampled && EglConfigs.getConfigAttrib(egl, display, config, EGL_SAMPLES) < samples) {
                continue;
            }
            int red = EglConfigs.getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
            int green = EglConfigs.getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
            int blue = EglConfigs.getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
            if (red == colorSize && green == colorSize && blue == colorSize) {
                return config;
            }
            if (fallback == null && red >= colorSize && green >= colorSize && blue >= colorSize) {
                fallback = config;
            }
        }
        return fallback;
    }

    @Override
    public String toString() {
        return "SceneConfig(depth " + depthSize + ", stencil " + stencilSize + ", colour " + colorSize + ", samples "
                + samples + ")";
    }
}
