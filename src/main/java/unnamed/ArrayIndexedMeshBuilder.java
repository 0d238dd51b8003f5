package unnamed;

import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds an {@link IndexedMesh}: client-side arrays of positions, texture coordinates and normals,
 * and one index buffer per strip.
 */
public final class ArrayIndexedMeshBuilder extends SegmentList implements IndexedMeshBuilder<IndexedMesh> {
    private final RenderContext context;

    public ArrayIndexedMeshBuilder(RenderContext context) {
        this.context = context;
        clear();
    }

    @Override
    protected void writeShort(short s) {
        appendShort(s);
    }

    @Override
    public void addIndex(int index) {
        appendInt(index);
    }

    @Override
    public void newStrip() {
        startSegment();
    }

    @Override
    public IndexedMesh build() {
        List<ShortBuffer> indexBuffers = new ArrayList<>();
        for (List<Short> strip : getSegments()) {
            if (!strip.isEmpty()) {
                indexBuffers.add(Sizes.indices(strip));
            }
        }
        return new IndexedMesh(context, Sizes.clamp(positions(), 3), Sizes.positive(texCoords()),
                Sizes.toFlag(normals()), indexBuffers.toArray(new ShortBuffer[0]));
    }
}
