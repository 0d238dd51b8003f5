/*
 * Draws its vertices as one triangle strip after binding its buffers; uploadVertex rewrites the
 * final vertex's position and draws the strip again.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;

/**
 * A mesh drawn from client-side arrays as one triangle strip of its vertices in order.
 */
public final class TextureImage extends VertexBufferMesh {
    /**
     * The OpenGL ES value of GL_TRIANGLE_STRIP.
     */
    private static final int GL_TRIANGLE_STRIP = 5;

    public TextureImage(RenderContext context, FloatBuffer positions, FloatBuffer texCoords, FloatBuffer normals) {
        super(context, positions, texCoords, normals);
    }

    @Override
    public String name() {
        return "triangle mesh";
    }

    @Override
    public void draw(Settings2 settings) {
        bindBuffers(settings);
        context.gl.drawArrays(GL_TRIANGLE_STRIP, 0, vertexCount);
    }

    @Override
    protected void uploadVertex(Settings2 settings, Vec3 position) {
        // The last three floats hold the final vertex: with capacity 12 writing starts at 9, and
        // the buffer is rewound before drawing.
        bindVertices(settings);
        ((Buffer) positions).position(positions.capacity() - 3);
        positions.put(position.x);
        positions.put(position.y);
        positions.put(position.z);
        ((Buffer) positions).rewind();
        context.gl.drawArrays(GL_TRIANGLE_STRIP, 0, vertexCount);
    }
}
