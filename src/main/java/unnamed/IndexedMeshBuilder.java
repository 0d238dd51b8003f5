package unnamed;

/**
 * Builds a mesh of triangle strips from vertices (position, texture coordinate, normal) and the
 * indices of each strip.
 */
public interface IndexedMeshBuilder<M extends Texture> {
    void addVertex(float x, float y, float z, float u, float v, float nx, float ny, float nz);

    void addIndex(int index);

    /** Ends the current strip; later indices form a new one. */
    void newStrip();

    default void restartStrip() {
        newStrip();
    }

    M build();
}
