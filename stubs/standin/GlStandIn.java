/*
 * OpenGL ES stand-in (there is no GPU here): java.lang.reflect.Proxy objects for GL10/GL11/
 * GL11ExtensionPack and a plain EGL10. They answer glGetString, glGetIntegerv and the EGL config
 * queries with the plain values below and do nothing else (every other call returns 0, false or
 * null). string() is also the answer for GLES20.glGetString. GL_RENDERER: the system property
 * standin.gl.renderer (a software renderer's name, say), else the stand-in's own name.
 */
package standin;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11ExtensionPack;

public final class GlStandIn {
    public static final String RENDERER_PROPERTY = "standin.gl.renderer";

    private static final Map<Integer, String> STRINGS = Map.of(
            GL10.GL_VENDOR, "Stand-in",
            GL10.GL_RENDERER, "GL stand-in (no GPU)",
            GL10.GL_VERSION, "OpenGL ES-CM 1.1",
            GL10.GL_EXTENSIONS, "GL_OES_framebuffer_object GL_OES_texture_cube_map GL_ARB_texture_env_combine",
            0x8B8C /* GL_SHADING_LANGUAGE_VERSION */, "OpenGL ES GLSL ES 1.00");

    private static final Map<Integer, Integer> INTEGERS = Map.of(
            GL10.GL_MAX_LIGHTS, 8,
            GL10.GL_MAX_TEXTURE_SIZE, 2048,
            GL10.GL_MAX_TEXTURE_UNITS, 2);

    /** Red, green, blue, alpha, depth and stencil sizes of each config, in config id order. */
    private static final int[][] CONFIGS = {{5, 6, 5, 0, 16, 0}, {8, 8, 8, 0, 16, 0}, {8, 8, 8, 8, 24, 8}};
    private static final int[] CONFIG_ATTRIBS = {EGL10.EGL_RED_SIZE, EGL10.EGL_GREEN_SIZE, EGL10.EGL_BLUE_SIZE,
            EGL10.EGL_ALPHA_SIZE, EGL10.EGL_DEPTH_SIZE, EGL10.EGL_STENCIL_SIZE};

    private static final EGLDisplay DISPLAY = new EGLDisplay() {
        @Override
        public String toString() {
            return "stand-in display";
        }
    };

    private GlStandIn() {
    }

    public static String string(int name) {
        return name == GL10.GL_RENDERER ? System.getProperty(RENDERER_PROPERTY, STRINGS.get(name)) : STRINGS.get(name);
    }

    public static GL10 gl() {
        return (GL10) Proxy.newProxyInstance(GlStandIn.class.getClassLoader(),
                new Class<?>[] {GL10.class, GL11.class, GL11ExtensionPack.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "glGetString":
                            return string((Integer) args[0]);
                        case "glGetIntegerv":
                            Integer value = INTEGERS.get((Integer) args[0]);
                            if (value != null) {
                                if (args[1] instanceof int[]) {
                                    ((int[]) args[1])[(Integer) args[2]] = value;
                                } else {
                                    ((IntBuffer) args[1]).put(((IntBuffer) args[1]).position(), value);
                                }
                            }
                            return null;
                        default:
                            // Gen calls such as glGenTextures and glGenBuffers therefore write no
                            // names and leave their arrays at 0, whereas a real GL writes unused
                            // non-zero names.
                            return plain(proxy, method.getName(), method.getReturnType(), args);
                    }
                });
    }

    /**
     * EGL10 is implemented by a plain class, not a Proxy: a Proxy initializes EGL10, whose constants
     * create the platform's native EGL objects, which have no library here.
     */
    public static EGL10 egl() {
        return new Egl();
    }

    private static final class Egl implements EGL10 {
        @Override
        public EGLDisplay eglGetDisplay(Object nativeDisplay) {
            return DISPLAY;
        }

        @Override
        public EGLDisplay eglGetCurrentDisplay() {
            return DISPLAY;
        }

        @Override
        public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
            if (majorMinor != null) {
                majorMinor[0] = 1;
                majorMinor[1] = 4;
            }
            return true;
        }

        @Override
        public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
            return listConfigs(configs, count);
        }

        @Override
        public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) {
            return listConfigs(configs, count);
        }

        @Override
        public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
            return configAttrib(config, attribute, value);
        }

        @Override
        public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) {
            return false;
        }

        @Override
        public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs) {
            // Returns null, whereas EGL returns EGL_NO_CONTEXT on failure and a context on
            // success.
            return null;
        }

        @Override
        public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs) {
            return null;
        }

        @Override
        public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attribs) {
            return null;
        }

        @Override
        public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs) {
            return null;
        }

        @Override
        public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
            return false;
        }

        @Override
        public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
            return false;
        }

        @Override
        public EGLContext eglGetCurrentContext() {
            return null;
        }

        @Override
        public EGLSurface eglGetCurrentSurface(int readDraw) {
            return null;
        }

        @Override
        public int eglGetError() {
            // Returns 0, whereas EGL reports EGL_SUCCESS, which is not 0, when no error is
            // pending.
            return 0;
        }

        @Override
        public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
            return false;
        }

        @Override
        public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
            return false;
        }

        @Override
        public String eglQueryString(EGLDisplay display, int name) {
            return null;
        }

        @Override
        public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
            return false;
        }

        @Override
        public boolean eglReleaseThread() {
            return false;
        }

        @Override
        public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            return false;
        }

        @Override
        public boolean eglTerminate(EGLDisplay display) {
            return false;
        }

        @Override
        public boolean eglWaitGL() {
            return false;
        }

        @Override
        public boolean eglWaitNative(int engine, Object bindTarget) {
            return false;
        }
    }

    private static boolean listConfigs(EGLConfig[] configs, int[] count) {
        // Both config queries cap the count by the array length rather than by their size
        // argument, and eglChooseConfig ignores its attribute list, so all configs come back; EGL
        // caps at size and returns only configs matching the attributes.
        int n = configs == null ? CONFIGS.length : Math.min(configs.length, CONFIGS.length);
        for (int i = 0; configs != null && i < n; i++) {
            configs[i] = new Config(i + 1);
        }
        count[0] = n;
        return true;
    }

    private static boolean configAttrib(EGLConfig config, int attribute, int[] value) {
        int id = ((Config) config).id;
        if (attribute == EGL10.EGL_CONFIG_ID) {
            value[0] = id;
            return true;
        }
        for (int i = 0; i < CONFIG_ATTRIBS.length; i++) {
            if (CONFIG_ATTRIBS[i] == attribute) {
                value[0] = CONFIGS[id - 1][i];
                return true;
            }
        }
        return false;
    }

    private static Object plain(Object proxy, String name, Class<?> type, Object[] args) {
        switch (name) {
            case "toString":
                return "GL stand-in";
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            default:
                return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
        }
    }

    private static final class Config extends EGLConfig {
        final int id;

        Config(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "stand-in config " + id;
        }
    }
}
