package unnamed;

/**
 * Mesh backed by buffer objects: positions and texture coordinates, and one element buffer per
 * triangle strip. Releasing it deletes all of them.
 */
public final class VboIndexedMesh extends MeshBase {
    private static final int GL_ELEMENT_ARRAY_BUFFER = 34963;
    private static final int GL_TRIANGLE_STRIP = 5;
    private static final int GL_UNSIGNED_SHORT = 5123;

    private int[] indexBuffers;
    private final int[] indexCounts;

    public VboIndexedMesh(RenderContext context, int vertexBuffer, int textureBuffer, int vertexCount, int[] indexBuffers, int[] indexCounts) {
        super(context, vertexBuffer, textureBuffer, vertexCount, vertexCount);
        this.indexBuffers = indexBuffers;
        this.indexCounts = indexCounts;
    }

    @Override
    public String getDescription() {
        return "indexed VBO mesh";
    }

    @Override
    protected void dispatch(Settings2 scene, Vec3 offset) {
    }

    /** Draws each strip from its element buffer; a mesh without strips draws its vertices in order. */
    @Override
    public void onFrame(Settings2 scene) {
        bind(scene);
        if (indexBuffers.length == 0) {
            context.extensions.drawArrays(GL_TRIANGLE_STRIP, 0, count);
            return;
        }
        for (int i = 0; i < indexBuffers.length; i++) {
            context.extensions.bindBuffer(GL_ELEMENT_ARRAY_BUFFER, indexBuffers[i]);
            context.extensions.drawElements(GL_TRIANGLE_STRIP, indexCounts[i], GL_UNSIGNED_SHORT, 0);
        }
        context.extensions.bindBuffer(GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    @Override
    public void release() {
        super.release();
        if (indexBuffers.length > 0) {
            context.extensions.deleteBuffers(indexBuffers.length, indexBuffers, 0);
            indexBuffers = new int[0];
        }
    }
}
