package unnamed;

/**
 * A mesh whose vertex positions and texture coordinates live in buffer objects of its render
 * context. Releasing it deletes the buffers.
 */
public abstract class MeshBase implements Texture {
    private static final int GL_ARRAY_BUFFER = 34962;

    protected final RenderContext context;
    protected int vertexBuffer;
    protected int textureBuffer;
    /** How many vertices a draw uses. */
    protected int count;

    protected MeshBase(RenderContext context, int vertexBuffer, int textureBuffer, int vertexCount, int textureCount) {
        this.context = context;
        this.vertexBuffer = vertexBuffer;
        this.textureBuffer = textureBuffer;
        this.count = vertexCount;
    }

    public abstract String getDescription();

    protected abstract void dispatch(Settings2 scene, Vec3 offset);

    /** Draws the mesh. */
    public abstract void onFrame(Settings2 scene);

    /**
     * Points the vertex array at the position buffer, and the texture coordinate array at its
     * buffer when the settings show textures.
     */
    protected void bind(Settings2 scene) {
        context.extensions.bindBuffer(GL_ARRAY_BUFFER, vertexBuffer);
        context.vertices.bind(0);
        if (scene.isVisible()) {
            context.extensions.bindBuffer(GL_ARRAY_BUFFER, textureBuffer);
            context.blend.bind(0);
        }
        context.extensions.bindBuffer(GL_ARRAY_BUFFER, 0);
    }

    @Override
    public void release() {
        if (vertexBuffer != 0 || textureBuffer != 0) {
            context.extensions.deleteBuffers(2, new int[] {vertexBuffer, textureBuffer}, 0);
            vertexBuffer = 0;
            textureBuffer = 0;
        }
    }

    @Override
    public void dispose() {
        release();
    }

    @Override
    public String toString() {
        return getDescription();
    }

    @Override
    public void process(Settings2 settings, Vec3 offset) {
        onFrame(settings);
    }
}
