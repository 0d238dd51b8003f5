package unnamed;

import java.nio.Buffer;

/**
 * The GL11 calls (buffer objects, framebuffers) of a context that has them ({@link GL11Wrapper}).
 */
public interface GLCapabilities extends GL {
    void bufferData(int target, int size, Buffer data, int usage);
    void bindBuffer(int target, int buffer);
    void drawElements(int mode, int count, int type, int offset);
    void texCoordPointer(int size, int type, int stride, int offset);
    void vertexPointer(int size, int type, int stride, int offset);
    void bufferSubData(int target, int offset, int size, Buffer data);
    void deleteBuffers(int n, int[] buffers, int offset);
    void normalPointer(int type, int stride, int offset);
    void genBuffers(int n, int[] buffers, int offset);
    void genFramebuffers(int n, int[] framebuffers, int offset);
    void deleteFramebuffers(int n, int[] framebuffers, int offset);
    boolean isBuffer(int buffer);
    boolean isFramebuffer(int framebuffer);
}
