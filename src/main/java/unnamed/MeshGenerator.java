package unnamed;

/**
 * Builds flat grid meshes: a columns x rows grid of square cells in the XY plane at z = 0, facing
 * +z, with the texture spread once over the whole grid. Each column of cells is one strip.
 */
public class MeshGenerator {
    private static final MeshGenerator INSTANCE = new MeshGenerator();

    protected MeshGenerator() {
    }

    public static MeshGenerator getInstance() {
        return INSTANCE;
    }

    public <M extends Texture> M generate(IndexedMeshBuilder<M> builder, int columns, int rows, float cellSize) {
        int vertexCount = 0;
        for (int i = 0; i < columns; i++) {
            if (i > 0) {
                builder.newStrip();
            }
            for (int j = 0; j <= rows; j++) {
                builder.addVertex(i * cellSize, j * cellSize, 0.0f, (float) i / columns, (float) j / rows, 0.0f, 0.0f, 1.0f);
                builder.addVertex((i + 1) * cellSize, j * cellSize, 0.0f, (float) (i + 1) / columns, (float) j / rows, 0.0f, 0.0f, 1.0f);
                builder.addIndex(vertexCount++);
                builder.addIndex(vertexCount++);
            }
        }
        return builder.build();
    }
}
