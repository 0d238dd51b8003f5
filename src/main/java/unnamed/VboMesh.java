package unnamed;

/**
 * Mesh backed by a Vertex Buffer Object.
 *
 */
public final class VboMesh extends MeshBase {
    public VboMesh(RenderContext renderer,
                   int vertexBuffer,
                   int textureBuffer,
                   int vertexCount,
                   int textureCount) {
        super(renderer, vertexBuffer, textureBuffer, vertexCount, textureCount);
        // The draw count is taken from textureCount, not vertexCount.
        this.count = textureCount;
    }

    @Override
    public String getDescription() {
        return "VBO mesh";
    }

    @Override
    protected void dispatch(Settings2 scene,
                            Vec3 offset) {
    }

    @Override
    public void onFrame(Settings2 scene) {
        // Buffers must be bound before the draw call; count vertices are drawn from index 0.
        bind(scene);
        // 5 = GL_TRIANGLE_STRIP
        context.extensions.drawArrays(5, 0, count);
    }
}
