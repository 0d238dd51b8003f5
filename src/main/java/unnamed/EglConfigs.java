/*
 * Lists the EGL framebuffer configurations of a display as EglConfigInfo records, each holding the
 * config id, the config itself and its red, green, blue, alpha, depth and stencil sizes.
 * listConfigs asks EGL to fill a shared static array, builds one record per returned config
 * through buildConfig, and adds a record only if an equal one is not already in the list.
 * getCurrentConfigs runs the same listing on the display that is current for the calling thread.
 * Attribute reads fall back to 0 when EGL reports that the query failed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglConfigs {

    /**
     * Static, so every listConfigs call writes into the same array; EGL fills at most 256 slots,
     * so any configs beyond that are not listed.
     */
    private static final EGLConfig[] configCache = new EGLConfig[256];

    protected EglConfigs() {
    }

    public static int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attr) {
        return EglConfigs.getConfigAttribOr(egl, display, config, attr, 0);
    }

    public static int getConfigAttribOr(EGL10 egl, EGLDisplay display, EGLConfig config, int attr, int or) {
        // EGL returns the attribute through a one-element out array, and the boolean result tells
        // whether it was written; on false, or is returned instead.
        int[] value = new int[1];
        return egl.eglGetConfigAttrib(display, config, attr, value) ? value[0] : or;
    }

    public static EglConfigInfo buildConfig(EGL10 egl, EGLDisplay display, EGLConfig p0) {
        return new EglConfigInfo(EglConfigs.getConfigAttrib(egl, display, p0, EGL10.EGL_CONFIG_ID),
                p0,
                EglConfigs.getConfigAttrib(egl, display, p0, EGL10.EGL_RED_SIZE),
                EglConfigs.getConfigAttrib(egl, display, p0, EGL10.EGL_GREEN_SIZE),
                EglConfigs.getConfigAttrib(egl, display, p0, EGL10.EGL_BLUE_SIZE),
                EglConfigs.getConfigAttrib(egl, display, p0, EGL10.EGL_ALPHA_SIZE),
                EglConfigs.getConfigAttrib(egl, display, p0, EGL10.EGL_DEPTH_SIZE),
                EglConfigs.getConfigAttrib(egl, display, p0, EGL10.EGL_STENCIL_SIZE)
        );

    }

    public static List<EglConfigInfo> getCurrentConfigs() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetCurrentDisplay();
        return EglConfigs.listConfigs(egl, display);
    }

    public static List<EglConfigInfo> listConfigs(EGL10 egl, EGLDisplay display) {

        List<EglConfigInfo> configs = new ArrayList<EglConfigInfo>();
        int[] len = new int[1];
        // Passes the array's full length as capacity; len receives how many slots EGL actually
        // filled.
        egl.eglGetConfigs(display, configCache, configCache.length, len);
        // Reads only the configs returned by this call, stopping at the first null slot.
        for (int i = 0; i < len[0]; i++) {
            EGLConfig config = configCache[i];
            if (config == null) {
                break;
            }

            EglConfigInfo item = EglConfigs.buildConfig(egl, display, config);
            // Duplicates are detected by EglConfigInfo.equals; list contains scans the whole list,
            // so the cost grows quadratically with the config count.
            if (!configs.contains(item)) {
                configs.add(item);
            }
        }

        return configs;
    }
}
