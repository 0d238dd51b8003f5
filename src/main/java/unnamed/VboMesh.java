/*
 * Mesh that draws its buffers as one triangle strip each frame: onFrame binds through the base
 * class and then draws count vertices starting at index 0.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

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
        // Set after the base constructor runs, so count equals textureCount when drawing.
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
        bind(scene);
        // A triangle strip of n vertices gives n - 2 triangles, e.g. count 4 draws two; the bind
        // must come first so the buffers are current.
        context.extensions.drawArrays(GL10.GL_TRIANGLE_STRIP, 0, count);
    }
}
