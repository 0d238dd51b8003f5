package unnamed;

/**
 * A leaf surface that draws one mesh: client-array meshes through draw, VBO meshes through onFrame.
 * The settings say whether texture coordinates (visible) and normals (enabled) are used.
 */
public class MeshSurface extends EmptyPlotRenderer {
    private final Texture mesh;

    public MeshSurface(Texture mesh) {
        this.mesh = mesh;
    }

    public Texture getMesh() {
        return mesh;
    }

    @Override
    protected void render(Settings2 settings, Vec3 offset) {
        if (mesh instanceof BaseMesh) {
            ((BaseMesh) mesh).draw(settings);
        } else if (mesh instanceof MeshBase) {
            ((MeshBase) mesh).onFrame(settings);
        }
    }
}
