package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the mesh builders: collects the vertices (position, texture coordinate, normal) in the
 * order added until cleared.
 */
public abstract class ClearableBase {
    private final List<float[]> vertices = new ArrayList<>();

    public void addVertex(float x, float y, float z, float u, float v, float nx, float ny, float nz) {
        vertices.add(new float[] {x, y, z, u, v, nx, ny, nz});
    }

    /** Drops every vertex collected so far. */
    public void clear() {
        vertices.clear();
    }

    protected int vertexCount() {
        return vertices.size();
    }

    /** The positions (x, y, z of each vertex, in order). */
    protected float[] positions() {
        return pack(0, 3);
    }

    /** The texture coordinates (u, v of each vertex, in order). */
    protected float[] texCoords() {
        return pack(3, 2);
    }

    /** The normals (x, y, z of each vertex, in order). */
    protected float[] normals() {
        return pack(5, 3);
    }

    private float[] pack(int from, int size) {
        float[] packed = new float[size * vertices.size()];
        for (int i = 0; i < vertices.size(); i++) {
            System.arraycopy(vertices.get(i), from, packed, size * i, size);
        }
        return packed;
    }
}
