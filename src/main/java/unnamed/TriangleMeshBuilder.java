package unnamed;

/**
 * Builds a mesh drawn as one triangle strip of its vertices (position, texture coordinate,
 * normal), in the order added.
 */
public interface TriangleMeshBuilder<M extends Texture> {
    void addVertex(float x, float y, float z, float u, float v, float nx, float ny, float nz);

    M build();
}
