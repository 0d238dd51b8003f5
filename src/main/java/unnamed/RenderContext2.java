package unnamed;

/**
 * What a GL benchmark scene builds and draws with: mesh builders, surfaces with their state and
 * transform, lights, the texture loader, and render, which draws a surface tree seen from a camera.
 */
public interface RenderContext2 {
    IndexedMeshBuilder<?> createMeshBuilder();

    default IndexedMeshBuilder<?> meshBuilder() {
        return createMeshBuilder();
    }

    TriangleMeshBuilder<?> createTriangleBuilder();

    default TriangleMeshBuilder<?> triangleBuilder() {
        return createTriangleBuilder();
    }

    Surface createSurface(Texture mesh);

    DrawStyle createStyle();

    default DrawStyle style() {
        return createStyle();
    }

    ValueVisitor createState();

    default ValueVisitor state() {
        return createState();
    }

    Light createLight();

    default Light newLight() {
        return createLight();
    }

    TextureCache getLoader();

    default TextureCache assets() {
        return getLoader();
    }

    void render(Surface scene, CameraProjection camera);

    /** Renders with a cursor handed to every surface of the tree as it is attached. */
    void render(Surface scene, CameraProjection camera, Cursor cursor);

    /** The drawing surface changed size. */
    void resize(int width, int height);
}
