package unnamed;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link VboMesh}: the positions and texture coordinates go into two buffer objects, and
 * the vertices are drawn as one triangle strip in the order added (normals are not kept).
 */
public final class BufferedTriangleMeshBuilder implements TriangleMeshBuilder<VboMesh> {
    private static final int GL_ARRAY_BUFFER = 34962;
    private static final int GL_STATIC_DRAW = 35044;

    private final RenderContext context;
    private final List<float[]> vertices = new ArrayList<>();

    public BufferedTriangleMeshBuilder(RenderContext context) {
        this.context = context;
    }

    @Override
    public void addVertex(float x, float y, float z, float u, float v, float nx, float ny, float nz) {
        vertices.add(new float[] {x, y, z, u, v});
    }

    @Override
    public VboMesh build() {
        FloatBuffer positions = ArrayIndexedMeshBuilder.floats(3 * vertices.size());
        FloatBuffer texCoords = ArrayIndexedMeshBuilder.floats(2 * vertices.size());
        for (float[] vertex : vertices) {
            positions.put(vertex, 0, 3);
            texCoords.put(vertex, 3, 2);
        }
        positions.rewind();
        texCoords.rewind();
        int[] ids = new int[2];
        context.extensions.genBuffers(2, ids, 0);
        context.extensions.bindBuffer(GL_ARRAY_BUFFER, ids[0]);
        context.extensions.bufferData(GL_ARRAY_BUFFER, 4 * positions.capacity(), positions, GL_STATIC_DRAW);
        context.extensions.bindBuffer(GL_ARRAY_BUFFER, ids[1]);
        context.extensions.bufferData(GL_ARRAY_BUFFER, 4 * texCoords.capacity(), texCoords, GL_STATIC_DRAW);
        context.extensions.bindBuffer(GL_ARRAY_BUFFER, 0);
        context.checkError("glBufferData");
        return new VboMesh(context, ids[0], ids[1], vertices.size(), vertices.size());
    }
}
