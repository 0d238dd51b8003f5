package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds an {@link IndexedMesh}: client-side arrays of positions, texture coordinates and normals,
 * and one index buffer per strip.
 */
public final class ArrayIndexedMeshBuilder implements IndexedMeshBuilder<IndexedMesh> {
    private final RenderContext context;
    private final List<float[]> vertices = new ArrayList<>();
    private final List<List<Short>> strips = new ArrayList<>();

    public ArrayIndexedMeshBuilder(RenderContext context) {
        this.context = context;
        strips.add(new ArrayList<>());
    }

    @Override
    public void addVertex(float x, float y, float z, float u, float v, float nx, float ny, float nz) {
        vertices.add(new float[] {x, y, z, u, v, nx, ny, nz});
    }

    @Override
    public void addIndex(int index) {
        strips.get(strips.size() - 1).add((short) index);
    }

    @Override
    public void newStrip() {
        strips.add(new ArrayList<>());
    }

    @Override
    public IndexedMesh build() {
        FloatBuffer positions = floats(3 * vertices.size());
        FloatBuffer texCoords = floats(2 * vertices.size());
        FloatBuffer normals = floats(3 * vertices.size());
        for (float[] vertex : vertices) {
            positions.put(vertex, 0, 3);
            texCoords.put(vertex, 3, 2);
            normals.put(vertex, 5, 3);
        }
        positions.rewind();
        texCoords.rewind();
        normals.rewind();
        List<ShortBuffer> indexBuffers = new ArrayList<>();
        for (List<Short> strip : strips) {
            if (strip.isEmpty()) {
                continue;
            }
            ShortBuffer buffer = ByteBuffer.allocateDirect(2 * strip.size()).order(ByteOrder.nativeOrder()).asShortBuffer();
            for (Short index : strip) {
                buffer.put(index);
            }
            buffer.rewind();
            indexBuffers.add(buffer);
        }
        return new IndexedMesh(context, positions, texCoords, normals, indexBuffers.toArray(new ShortBuffer[0]));
    }

    static FloatBuffer floats(int size) {
        return ByteBuffer.allocateDirect(4 * size).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
}
