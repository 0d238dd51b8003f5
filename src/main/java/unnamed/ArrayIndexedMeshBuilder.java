package unnamed;

import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds an {@link IndexedMesh}: client-side arrays of positions, texture coordinates and normals,
 * and one index buffer per strip.
 */
public final class ArrayIndexedMeshBuilder extends StripMeshBuilder<IndexedMesh> {
    public ArrayIndexedMeshBuilder(RenderContext context) {
        super(context);
    }

    @Override
    public IndexedMesh build() {
        List<ShortBuffer> indexBuffers = new ArrayList<>();
        for (List<Short> strip : strips()) {
            indexBuffers.add(Sizes.indices(strip));
        }
        return new IndexedMesh(context, Sizes.clamp(positions(), 3), Sizes.positive(texCoords()),
                Sizes.toFlag(normals()), indexBuffers.toArray(new ShortBuffer[0]));
    }
}
