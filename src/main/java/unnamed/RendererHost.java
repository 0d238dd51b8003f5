package unnamed;

/**
 * The render context a GL benchmark scene builds and draws with, over a render system: meshes,
 * leaf surfaces, surface states and lights come from the render system, and render runs the pass
 * the strategy picks for the cursor (the normal pass clears to the cursor's colour, queues the
 * surface tree and draws it from the camera), with depth testing and back-face culling on, then
 * ends the frame (which returns the GL state to its defaults). A surface is lit only where its
 * state (or an enclosing one) says so, and drawn from both sides where it says so.
 */
public class RendererHost implements RenderContext2 {
    private final GlEnvironment environment;
    private final Factory2 strategy = new CachedStrategy();
    private final ColorHolder noCursor = new ColorHolder();

    public RendererHost(GlEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public IndexedMeshBuilder<?> createMeshBuilder() {
        return environment.createIndexedBuilder();
    }

    @Override
    public TriangleMeshBuilder<?> createTriangleBuilder() {
        return environment.createTriangleBuilder();
    }

    @Override
    public Surface createSurface(Texture mesh) {
        Surface surface = environment.createSession(mesh);
        surface.setState(createState());
        return surface;
    }

    @Override
    public DrawStyle createStyle() {
        return new NodeTransform();
    }

    @Override
    public ValueVisitor createState() {
        return environment.createValueVisitor();
    }

    @Override
    public Light createLight() {
        return environment.createLight();
    }

    @Override
    public TextureCache getLoader() {
        return environment.getLoader();
    }

    @Override
    public void render(Surface scene, CameraProjection camera) {
        render(scene, camera, noCursor);
    }

    @Override
    public void render(Surface scene, CameraProjection camera, Cursor cursor) {
        final Cursor used = cursor != null ? cursor : noCursor;
        environment.setBuffering(true);
        environment.setCulling(true);
        strategy.create(environment, scene, camera, used).process(scene, camera, used);
        environment.endFrame();
    }

    @Override
    public void resize(int width, int height) {
        environment.setViewport(0, 0, width, height);
    }
}
