/*
 * Adapts an OpenGL ES 1.0 context to the GL interface by forwarding each call to the matching gl*
 * method of the wrapped GL10, with no state of its own beyond that context. wrap builds a
 * GL11Wrapper when the context implements GL11 and a plain GlWrapper otherwise, then logs what it
 * found. GL 1.1 support is decided by the wrapper's own class: the constructor records this object
 * as the GLCapabilities view only when the runtime subclass implements that interface, and
 * supportsGl11 and getGl11 read that field. unsupported gives subclasses one way to reject a call
 * they cannot serve.
 */
package unnamed;

import java.nio.Buffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11ExtensionPack;

public class GlWrapper implements GL {

	private static final AppLogger logger = LogProvider.getLogger(GlWrapper.class);
	private GL10 gl;
	/**
	 * Holds this same object when the subclass implements GLCapabilities and stays null for a
	 * plain GlWrapper, which is all supportsGl11 checks.
	 */
	private GLCapabilities gl11;

	protected GlWrapper(GL10 gl) {
		this.gl = gl;
		// The test is on this object's class, not on gl, so a plain GlWrapper reports no 1.1
		// support even when its context could give it.
		if (this instanceof GLCapabilities)
			this.gl11 = (GLCapabilities) this;
	}

	public static GL wrap(GL10 gl) {
		GL wrapper;
		// Choosing the subclass here is what later decides supportsGl11, because the constructor
		// tests the wrapper's type.
		if (gl instanceof GL11)
			wrapper = new GL11Wrapper((GL11) gl);
		else
			wrapper = new GlWrapper(gl);
		// The logged 1.1 flag is read from the wrapper, so it reflects the subclass chosen above;
		// extension-pack support is only reported, not wrapped.
		logger.log("Wrapped a GL context: " + gl.getClass()
				+ ", GL 1.1 support: " + wrapper.supportsGl11()
				+ ", GL 1.1 extension API: "
				+ (gl instanceof GL11ExtensionPack));
		return wrapper;
	}

	@Override
	public void bindTexture(int target, int texture) {
		gl.glBindTexture(target, texture);
	}

	@Override
	public void clear(int mask) {
		gl.glClear(mask);
	}

	@Override
	public void clearColor(float red, float green, float blue, float alpha) {
		gl.glClearColor(red, green, blue, alpha);
	}

	@Override
	public void color(float red, float green, float blue, float alpha) {
		gl.glColor4f(red, green, blue, alpha);
	}

	@Override
	public void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
		gl.glColorMask(red, green, blue, alpha);
	}

	@Override
	public void depthFunc(int func) {
		gl.glDepthFunc(func);
	}

	@Override
	public void depthMask(boolean flag) {
		gl.glDepthMask(flag);
	}

	@Override
	public void disable(int cap) {
		gl.glDisable(cap);
	}

	@Override
	public void disableClientState(int array) {
		gl.glDisableClientState(array);
	}

	@Override
	public void drawArrays(int mode, int first, int count) {
		gl.glDrawArrays(mode, first, count);
	}

	/**
	 * Draws count indices of the given type read from the indices buffer, using the arrays bound
	 * by the pointer calls.
	 */
	@Override
	public void drawElements(int mode, int count, int type, Buffer indices) {
		gl.glDrawElements(mode, count, type, indices);
	}

	@Override
	public void enable(int cap) {
		gl.glEnable(cap);
	}

	@Override
	public void enableClientState(int array) {
		gl.glEnableClientState(array);
	}

	@Override
	public void frontFace(int mode) {
		gl.glFrontFace(mode);
	}

	@Override
	public void frustum(float left, float right, float bottom, float top,
					   float near, float far) {
		gl.glFrustumf(left, right, bottom, top, near, far);
	}

	/**
	 * Results are written into params starting at offset, so the array must have room for what
	 * pname returns.
	 */
	@Override
	public void getIntegers(int pname, int[] params, int offset) {
		gl.glGetIntegerv(pname, params, offset);
	}

	/**
	 * GL returns the oldest recorded error flag and clears it, so a caller wanting every pending
	 * error must keep calling until it gets GL_NO_ERROR.
	 */
	@Override
	public int getError() {
		return gl.glGetError();
	}

	@Override
	public void light(int light, int pname, float param) {
		gl.glLightf(light, pname, param);
	}

	@Override
	public void light(int light, int pname, float[] params, int offset) {
		gl.glLightfv(light, pname, params, offset);
	}

	@Override
	public void loadIdentity() {
		gl.glLoadIdentity();
	}

	@Override
	public void matrixMode(int mode) {
		gl.glMatrixMode(mode);
	}

	@Override
	public void normalPointer(int type, int stride, Buffer pointer) {
		gl.glNormalPointer(type, stride, pointer);
	}

	@Override
	public void popMatrix() {
		gl.glPopMatrix();
	}

	@Override
	public void pushMatrix() {
		gl.glPushMatrix();
	}

	@Override
	public void rotate(float angle, float x, float y, float z) {
		gl.glRotatef(angle, x, y, z);
	}

	@Override
	public void scale(float x, float y, float z) {
		gl.glScalef(x, y, z);
	}

	@Override
	public void stencilFunc(int func, int ref, int mask) {
		gl.glStencilFunc(func, ref, mask);
	}

	@Override
	public void stencilOp(int fail, int zfail, int zpass) {
		gl.glStencilOp(fail, zfail, zpass);
	}

	@Override
	public void texCoordPointer(int size, int type, int stride, Buffer pointer) {
		gl.glTexCoordPointer(size, type, stride, pointer);
	}

	@Override
	public void texEnv(int target, int pname, float param) {
		gl.glTexEnvf(target, pname, param);
	}

	@Override
	public void texParameter(int target, int pname, int param) {
		// Uses the fixed-point glTexParameterx and passes the int unchanged, so param must be
		// given as a GL enum or fixed-point value, never as a converted float.
		gl.glTexParameterx(target, pname, param);
	}

	@Override
	public void translate(float x, float y, float z) {
		gl.glTranslatef(x, y, z);
	}

	@Override
	public void vertexPointer(int size, int type, int stride, Buffer pointer) {
		gl.glVertexPointer(size, type, stride, pointer);
	}

	@Override
	public boolean supportsGl11() {
		return gl11 != null;
	}

	@Override
	public GLCapabilities getGl11() {
		return gl11;
	}

	/**
	 * Always throws, naming the given method, so a subclass can call it from any method its
	 * context cannot serve.
	 */
	protected void unsupported(String method) {
		throw new RuntimeException("Unsupported method: " + method);
	}

	@Override
	public void material(int face, int pname, float[] params, int offset) {
		gl.glMaterialfv(face, pname, params, offset);
	}

	@Override
	public void viewport(int x, int y, int width, int height) {
		gl.glViewport(x, y, width, height);
	}

	@Override
	public void genTextures(int n, int[] textures, int offset) {
		gl.glGenTextures(n, textures, offset);
	}

	@Override
	public void deleteTextures(int n, int[] textures, int offset) {
		gl.glDeleteTextures(n, textures, offset);
	}

	@Override
	public String getString(int name) {
		return gl.glGetString(name);
	}

	@Override
	public void flush() {
		gl.glFlush();
	}
}
