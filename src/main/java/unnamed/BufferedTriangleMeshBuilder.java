package unnamed;

/**
 * Builds a {@link VboMesh}: the positions and texture coordinates go into two buffer objects, and
 * the vertices are drawn as one triangle strip in the order added (normals are not kept).
 */
public final class BufferedTriangleMeshBuilder extends ClearableBase implements TriangleMeshBuilder<VboMesh> {
    private final RenderContext context;

    public BufferedTriangleMeshBuilder(RenderContext context) {
        this.context = context;
    }

    @Override
    public VboMesh build() {
        int[] ids = Sizes.upload(context.extensions, positions(), texCoords());
        context.logError("glBufferData");
        return new VboMesh(context, ids[0], ids[1], vertexCount(), vertexCount());
    }
}
