package unnamed;

/**
 * Base of a builder of a mesh drawn as one triangle strip of its vertices in the order added:
 * width, height and filter are the collected positions, texture coordinates and normals, and
 * build makes the mesh.
 */
public abstract class PropertyBase extends ClearableBase implements TriangleMeshBuilder<Texture> {

    /** Makes the mesh of the vertices collected so far. */
    public abstract Texture create();

    @Override
    public Texture build() {
        return create();
    }

    protected float[] width() {
        return positions();
    }

    protected float[] height() {
        return texCoords();
    }

    protected float[] filter() {
        return normals();
    }
}
