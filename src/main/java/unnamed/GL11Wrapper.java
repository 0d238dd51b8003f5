/*
 * Adapts an OpenGL ES 1.1 context to the program's GL interface. Buffer, pointer and draw calls go
 * straight to the GL11 object. Framebuffer calls go to the OES extension pack when the context
 * also implements it, and otherwise to unsupported with the GL function name. Query calls always
 * go to unsupported.
 */
package unnamed;

import java.nio.Buffer;

import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11ExtensionPack;

public class GL11Wrapper extends GlWrapper implements GLCapabilities{
	private GL11 gl2;
	private GL11ExtensionPack              gl11Ext;

	protected GL11Wrapper(GL11 gl){
		super(gl);
		this.gl2 = gl;
		// Without the extension pack, gl11Ext stays null, and each framebuffer method tests it
		// before use.
		if(gl instanceof GL11ExtensionPack ) gl11Ext = (GL11ExtensionPack )gl;
	}

	@Override
	public void bufferData(int target, int size, Buffer data, int usage){
		gl2.glBufferData(target, size, data, usage);
	}

	@Override
	public void bindBuffer(int target, int buffer){
		gl2.glBindBuffer(target, buffer);
	}

	@Override
	public void drawElements(int mode, int count, int type, int offset){
		// With this int overload, offset is a byte offset into the bound element array buffer, so
		// an index buffer must be bound first.
		gl2.glDrawElements(mode, count, type, offset);
	}

	@Override
	public void texCoordPointer(int size, int type, int stride, int offset){
		gl2.glTexCoordPointer(size, type, stride, offset);
	}

	/**
	 * As with texCoordPointer and normalPointer, offset is a byte offset into the buffer bound to
	 * the array buffer target.
	 */
	@Override
	public void vertexPointer(int size, int type, int stride, int offset){
		gl2.glVertexPointer(size, type, stride, offset);
	}

	@Override
	public void bufferSubData(int target, int offset, int size, Buffer data){
		gl2.glBufferSubData(target, offset, size, data);

	}

	@Override
	public void deleteBuffers(int n, int[] buffers, int offset){
		// Deletes n names read from buffers, starting at index offset.
		gl2.glDeleteBuffers(n, buffers,offset);
	}

	@Override
	public void normalPointer(int type, int stride, int offset){
		gl2.glNormalPointer(type, stride, offset);
	}

	@Override
	public void genBuffers(int n, int[] buffers, int offset){
		gl2.glGenBuffers(n, buffers, offset);
	}

	@Override
	public void genFramebuffers(int n, int[] framebuffers, int offset){
		if(gl11Ext != null) gl11Ext.glGenFramebuffersOES(n, framebuffers, offset);
		else unsupported("glGenFramebuffers");

	}

	@Override
	public void deleteFramebuffers(int n, int[] framebuffers, int offset){
		if(gl11Ext != null) gl11Ext.glDeleteFramebuffersOES(n, framebuffers, offset);
		else unsupported("glDeleteFramebuffers");
	}

	@Override
	public boolean isBuffer(int buffer){
		return gl2.glIsBuffer(buffer);
	}

	@Override
	public boolean isFramebuffer(int framebuffer){
		if(gl11Ext != null) return gl11Ext.glIsFramebufferOES(framebuffer);
		else
		{
			unsupported("glIsFramebuffer");
			// Reports no framebuffer when unsupported returns normally.
			return false;
		}
	}

	/**
	 * OpenGL ES 1.1 has no occlusion queries: these go to unsupported.
	 */
	@Override
	public void genQueries(int n, int[] ids, int offset){
		unsupported("glGenQueries");
	}

	@Override
	public void deleteQueries(int n, int[] ids, int offset){
		unsupported("glDeleteQueries");
	}

	@Override
	public boolean isQuery(int id){
		unsupported("glIsQuery");
		return false;
	}
}
