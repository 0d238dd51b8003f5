/*
 * OpenGL ES stand-in (there is no GPU here): java.lang.reflect.Proxy objects for GL10/GL11/
 * GL11ExtensionPack and for EGL10. They answer glGetString, glGetIntegerv and the EGL config
 * queries with the plain values below and do nothing else (every other call returns 0, false or
 * null). string() is also the answer for GLES20.glGetString.
 */
package standin;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11ExtensionPack;

public final class GlStandIn {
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
        return STRINGS.get(name);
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
                            return plain(proxy, method.getName(), method.getReturnType(), args);
                    }
                });
    }

    public static EGL10 egl() {
        return (EGL10) Proxy.newProxyInstance(GlStandIn.class.getClassLoader(), new Class<?>[] {EGL10.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "eglGetDisplay":
                        case "eglGetCurrentDisplay":
                            return DISPLAY;
                        case "eglInitialize":
                            if (args[1] != null) {
                                ((int[]) args[1])[0] = 1;
                                ((int[]) args[1])[1] = 4;
                            }
                            return true;
                        case "eglGetConfigs":
                            return listConfigs((EGLConfig[]) args[1], (int[]) args[3]);
                        case "eglChooseConfig":
                            return listConfigs((EGLConfig[]) args[2], (int[]) args[4]);
                        case "eglGetConfigAttrib":
                            return configAttrib((EGLConfig) args[1], (Integer) args[2], (int[]) args[3]);
                        default:
                            return plain(proxy, method.getName(), method.getReturnType(), args);
                    }
                });
    }

    private static boolean listConfigs(EGLConfig[] configs, int[] count) {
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
