/*
 * Lists the GL calls the scenes make. Implementations supply only the abstract methods. Each
 * default method is a second name that forwards unchanged to one abstract method, for example
 * glEnable to enable and texEnvf to texEnv. supportsGl11 and getGl11 expose the extended
 * GLCapabilities interface, and two pairs of aliases answer the same query and return the same
 * object.
 */
package unnamed;

import java.nio.Buffer;

/**
 * The GL calls the scenes make, on a GL10 context ({@link GlWrapper}); getGl11 gives the GL11 calls
 * when the context has them.
 */
public interface GL {
    void bindTexture(int target, int texture);
    void clear(int mask);
    void clearColor(float red, float green, float blue, float alpha);
    void color(float red, float green, float blue, float alpha);
    void colorMask(boolean red, boolean green, boolean blue, boolean alpha);
    void depthFunc(int func);
    void depthMask(boolean flag);
    void disable(int cap);
    void disableClientState(int array);
    void drawArrays(int mode, int first, int count);
    /**
     * This overload takes the indices from a client-side Buffer. GLCapabilities adds an overload
     * that takes an int offset into a bound buffer instead.
     */
    void drawElements(int mode, int count, int type, Buffer indices);
    void enable(int cap);
    void enableClientState(int array);
    void frontFace(int mode);
    void frustum(float left, float right, float bottom, float top, float near, float far);
    void getIntegers(int pname, int[] params, int offset);
    int getError();
    void light(int light, int pname, float param);
    /**
     * The scalar overload sets a single-valued parameter such as a cutoff. This overload reads the
     * values of a vector parameter, such as a colour or a position, from params starting at
     * offset.
     */
    void light(int light, int pname, float[] params, int offset);
    void loadIdentity();
    void matrixMode(int mode);
    void normalPointer(int type, int stride, Buffer pointer);
    void popMatrix();
    void pushMatrix();
    void rotate(float angle, float x, float y, float z);
    void scale(float x, float y, float z);
    void stencilFunc(int func, int ref, int mask);
    void stencilOp(int fail, int zfail, int zpass);
    void texCoordPointer(int size, int type, int stride, Buffer pointer);
    void texEnv(int target, int pname, float param);
    void texParameter(int target, int pname, int param);
    void translate(float x, float y, float z);
    void vertexPointer(int size, int type, int stride, Buffer pointer);
    /**
     * hasFeatures and hasCapabilities both return this value. getFeatures and getCapabilities both
     * return what getGl11 returns.
     */
    boolean supportsGl11();
    GLCapabilities getGl11();
    void material(int face, int pname, float[] params, int offset);
    void viewport(int x, int y, int width, int height);
    void genTextures(int n, int[] textures, int offset);
    void deleteTextures(int n, int[] textures, int offset);
    String getString(int name);
    void flush();

    /**
     * Both this method and hasCapabilities are only aliases of supportsGl11. Overriding one of
     * them alone makes the alias names disagree with it.
     */
    default boolean hasFeatures() {
        return supportsGl11();
    }

    default GLCapabilities getFeatures() {
        return getGl11();
    }

    default boolean hasCapabilities() {
        return supportsGl11();
    }

    default GLCapabilities getCapabilities() {
        return getGl11();
    }

    /**
     * The gl-prefixed and set-prefixed defaults below are pure renames. Each one passes its
     * arguments through unchanged and adds no checks or error logging.
     */
    default void getIntegerv(int pname, int[] params, int offset) {
        getIntegers(pname, params, offset);
    }

    default void texEnvf(int target, int pname, float param) {
        texEnv(target, pname, param);
    }

    default void setColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        colorMask(red, green, blue, alpha);
    }

    default void glEnable(int cap) {
        enable(cap);
    }

    default void glDisable(int cap) {
        disable(cap);
    }

    default void glEnableClientState(int array) {
        enableClientState(array);
    }

    default void glDisableClientState(int array) {
        disableClientState(array);
    }

    default void glBindTexture(int target, int texture) {
        bindTexture(target, texture);
    }

    default void glGenTextures(int n, int[] textures, int offset) {
        genTextures(n, textures, offset);
    }

    default void glTexParameterx(int target, int pname, int param) {
        texParameter(target, pname, param);
    }

    default void setMaterial(int face, int pname, float[] params, int offset) {
        material(face, pname, params, offset);
    }
}
