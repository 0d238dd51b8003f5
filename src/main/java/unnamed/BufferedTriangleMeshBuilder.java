package unnamed;

import java.nio.FloatBuffer;

/**
 * Builds a {@link VboMesh}: the positions and texture coordinates go into two buffer objects, and
 * the vertices are drawn as one triangle strip in the order added (normals are not kept).
 */
public final class BufferedTriangleMeshBuilder extends ClearableBase implements TriangleMeshBuilder<VboMesh> {
    private static final int GL_ARRAY_BUFFER = 34962;
    private static final int GL_STATIC_DRAW = 35044;

    private final RenderContext context;

    public BufferedTriangleMeshBuilder(RenderContext context) {
        this.context = context;
    }

    @Override
    public VboMesh build() {
        FloatBuffer positions = Sizes.clamp(positions(), 3);
        FloatBuffer texCoords = Sizes.positive(texCoords());
        int[] ids = new int[2];
        context.extensions.genBuffers(2, ids, 0);
        context.extensions.bindBuffer(GL_ARRAY_BUFFER, ids[0]);
        context.extensions.bufferData(GL_ARRAY_BUFFER, 4 * positions.capacity(), positions, GL_STATIC_DRAW);
        context.extensions.bindBuffer(GL_ARRAY_BUFFER, ids[1]);
        context.extensions.bufferData(GL_ARRAY_BUFFER, 4 * texCoords.capacity(), texCoords, GL_STATIC_DRAW);
        context.extensions.bindBuffer(GL_ARRAY_BUFFER, 0);
        context.logError("glBufferData");
        return new VboMesh(context, ids[0], ids[1], vertexCount(), vertexCount());
    }
}
