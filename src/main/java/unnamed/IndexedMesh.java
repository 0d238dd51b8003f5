/*
 * Vertex-buffer mesh drawn as triangle strips, with one drawElements call per short index buffer.
 * draw binds the inherited buffers first, then issues each strip using that buffer's full capacity
 * as its index count.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class IndexedMesh extends VertexBufferMesh {

    private ShortBuffer[] indices2;

    public IndexedMesh(RenderContext rc, FloatBuffer vertices,
                       FloatBuffer texCoords, FloatBuffer normals, ShortBuffer[] indices) {
        super(rc, vertices, texCoords, normals);
        this.indices2 = indices;
    }

    @Override
    public String name() {
        return "indexed mesh";
    }

    @Override
    public void draw(Settings2 context) {
        bindBuffers(context);
        for (int i = 0; i < indices2.length; i++) {
            this.context.gl.drawElements(GL10.GL_TRIANGLE_STRIP, indices2[i].capacity(),
                    GL10.GL_UNSIGNED_SHORT, indices2[i]);
        }
    }

    @Override
    protected void uploadVertex(Settings2 gl, Vec3 position) {
        // Overwrites the last three floats of the position buffer with the new vertex, then
        // rewinds so later reads start at zero.
        bindVertices(gl);
        ((Buffer) positions).position(positions.capacity() - 3);
        positions.put(position.x);
        positions.put(position.y);
        positions.put(position.z);
        ((Buffer) positions).rewind();
        // vertexCount is narrowed to short, so counts above 32767 wrap to negative values.
        drawIndexed((short) vertexCount, indices2);
    }
}
