package unnamed;

import java.nio.ShortBuffer;
import java.util.List;

/**
 * Builds a {@link VboIndexedMesh}: the positions and texture coordinates go into two buffer
 * objects and the indices of each strip into an element buffer of its own (normals are not kept).
 */
public final class BufferedIndexedMeshBuilder extends StripMeshBuilder<VboIndexedMesh> {
    private static final int GL_ELEMENT_ARRAY_BUFFER = 34963;
    private static final int GL_STATIC_DRAW = 35044;

    public BufferedIndexedMeshBuilder(RenderContext context) {
        super(context);
    }

    @Override
    public VboIndexedMesh build() {
        final GLCapabilities gl = context.extensions;
        int[] ids = Sizes.upload(gl, positions(), texCoords());
        List<List<Short>> strips = strips();
        int[] indexBuffers = new int[strips.size()];
        int[] indexCounts = new int[strips.size()];
        if (!strips.isEmpty()) {
            gl.genBuffers(strips.size(), indexBuffers, 0);
        }
        for (int i = 0; i < strips.size(); i++) {
            List<Short> strip = strips.get(i);
            ShortBuffer indices = Sizes.indices(strip);
            gl.bindBuffer(GL_ELEMENT_ARRAY_BUFFER, indexBuffers[i]);
            gl.bufferData(GL_ELEMENT_ARRAY_BUFFER, 2 * strip.size(), indices, GL_STATIC_DRAW);
            indexCounts[i] = strip.size();
        }
        gl.bindBuffer(GL_ELEMENT_ARRAY_BUFFER, 0);
        context.logError("glBufferData");
        return new VboIndexedMesh(context, ids[0], ids[1], vertexCount(), indexBuffers, indexCounts);
    }
}
