/*
 * Extends GL with buffer-object, framebuffer and query calls. The int-offset overloads of
 * drawElements and of the texCoord, vertex and normal pointers take a byte offset into the
 * currently bound buffer, where GL takes a client Buffer.
 */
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
    void genQueries(int n, int[] ids, int offset);
    void deleteQueries(int n, int[] ids, int offset);
    boolean isQuery(int id);

    /**
     * generate, bind, delete and draw are short names for genBuffers, bindBuffer, deleteBuffers
     * and the offset form of drawElements. They forward their arguments unchanged.
     */
    default void generate(int n, int[] buffers, int offset) {
        genBuffers(n, buffers, offset);
    }

    default void bind(int target, int buffer) {
        bindBuffer(target, buffer);
    }

    default void delete(int n, int[] buffers, int offset) {
        deleteBuffers(n, buffers, offset);
    }

    default void draw(int mode, int count, int type, int offset) {
        drawElements(mode, count, type, offset);
    }
}
