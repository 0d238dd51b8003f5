/*
 * Timed 3D scene: setUp loads three textures and builds a textured sun sphere, a moon sphere and a
 * flat sky quad. It groups them under one light and records a start time. Each update derives
 * rotations from the elapsed time, renders the group and asks to continue until that time passes
 * 8000. tearDown releases the textures and meshes and clears every reference, so the scene can
 * only be set up and torn down in that order.
 */
package unnamed;

import com.renvonix.quadrant.api.BenchmarkException;

import java.io.IOException;

public class SpaceScene extends AbstractScene<BenchmarkSessionContext> {

    // Scene characteristics

    private static final Vec4 AMBIENT_COLOR = new Vec4(0.10f, 0.10f, 0.10f, 1.0f);
    private static final Vec4 DIFFUSE_COLOR = new Vec4(0.90f, 0.90f, 0.90f, 1.0f);
    private static final Vec4 SPECULAR_COLOR = new Vec4(0.15f, 0.15f, 0.15f, 1.0f);
    private static final Vec3 LIGHT_POSITION = new Vec3(500.0f, -100.0f, 200.0f);
    private static final Vec3 LIGHT_DIRECTION = new Vec3(1.0f, -0.50f, 0.0f);

    // Resources

    Material planetTexture;
    Material moonTexture;
    private CameraProjection camera;
    private Surface sunNode;
    private Surface moonNode;
    private Surface skyNode;
    private Surface sceneGroup;
    private Texture sunMesh;
    private Texture moonMesh;
    private Texture skyMesh;
    private Material spaceTexture;
    /**
     * Clock reading taken at the end of setUp; update measures elapsed time against it, so frames
     * count from the end of loading.
     */
    private long startTime;

    // Sphere factory...

    private SphereBuilder factory = SphereBuilder.getInstance();

    public SpaceScene(BenchmarkSessionContext sceneContext) {
        super(sceneContext);
    }

    private void createSun(RenderContext2 context) {
        IndexedMeshBuilder meshBuilder = context.createMeshBuilder();
        // Same builder call as the moon's, but with larger arguments (288, 144, 128.0 against 72,
        // 36, 16.0).
        sunMesh = factory.buildSphere(meshBuilder, 288, 144, 128.0f);
        sunNode = context.createSurface(sunMesh);
        sunNode.setStyle(context.createStyle());
        // The texture and enabled flag are set on the state that setState puts in place.
        sunNode.setState(context.createState());
        // planetTexture is read here, so setUp must load the textures before calling createSun.
        sunNode.getState().setTexture(planetTexture);
        sunNode.getState().setEnabled(Boolean.TRUE);
    }

    private void createMoon(RenderContext2 context) {
        IndexedMeshBuilder meshBuilder = context.createMeshBuilder();
        moonMesh = factory.buildSphere(meshBuilder, 72, 36, 16.0f);
        moonNode = context.createSurface(moonMesh);
        moonNode.setStyle(context.createStyle());
        moonNode.setState(context.createState());
        moonNode.getState().setTexture(moonTexture);
        moonNode.getState().setEnabled(Boolean.TRUE);
    }

    /**
     * The four corners take the values -300 and 300 in the first and third arguments and 0 in the
     * second, which gives a 600 by 600 square.
     */
    private void createSky(RenderContext2 context) {
        TriangleMeshBuilder<?> builder = context.createTriangleBuilder();
        builder.addVertex(-300.0f, 0.0f, -300.0f, 0.0f, 1.0f, 0.0f, -1.0f, 0.0f);
        builder.addVertex(300.0f, 0.0f, -300.0f, 1.0f, 1.0f, 0.0f, -1.0f, 0.0f);
        builder.addVertex(-300.0f, 0.0f, 300.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f);
        builder.addVertex(300.0f, 0.0f, 300.0f, 1.0f, 0.0f, 0.0f, -1.0f, 0.0f);
        skyMesh = builder.build();
        skyNode = context.createSurface(skyMesh);
        skyNode.setStyle(context.createStyle());
        // No setState is called here, unlike for the sun and moon, so this relies on createSurface
        // having given the node a state.
        skyNode.getState().setTexture(spaceTexture);
    }

    @Override
    protected void setUp(RenderContext2 context) throws BenchmarkException {
        // Load textures

        try {
            // An IOException from any load is rethrown as BenchmarkException, and the loads after
            // it are skipped.
            planetTexture = context.getLoader().load("/venus_large.jpg");
            moonTexture = context.getLoader().load("/moon.jpg");
            spaceTexture = context.getLoader().load("/space.jpg");
        }
        catch (IOException e) {
            throw BenchmarkException.wrap(e);
        }

        camera = new CameraProjection();

        // Initialize scene graph

        createSun(context);
        // The create calls must follow texture loading and precede grouping, because the group
        // takes the nodes they assign.
        createMoon(context);
        createSky(context);
        // The group takes the nodes in the order moon, sun, sky.
        sceneGroup = new CompositeNode(moonNode, sunNode, skyNode);

        // set up light

        Light light = context.createLight();
        light.setDirection(LIGHT_DIRECTION);
        light.setAmbient(AMBIENT_COLOR);
        light.setDiffuse(DIFFUSE_COLOR);
        light.setSpecular(SPECULAR_COLOR);
        // The light is added to the group, so it affects everything rendered through sceneGroup.
        sceneGroup.addLight(light);

        // store start time
        startTime = Clock.now();
    }

    @Override
    protected void tearDown(RenderContext2 context) {
        // Every field is dereferenced without a null check, so tearDown assumes setUp completed
        // without throwing.
        planetTexture.release();
        planetTexture = null;
        spaceTexture.release();
        spaceTexture = null;
        moonTexture.release();
        moonTexture = null;
        sunMesh.release();
        sunMesh = null;
        moonMesh.release();
        moonMesh = null;
        skyMesh.release();
        skyMesh = null;
        sunNode = null;
        moonNode = null;
        skyNode = null;
        sceneGroup = null;
        camera = null;
    }

    @Override
    public boolean update(RenderContext2 context) {
        // Calculate timespan

        long elapsed = Clock.now() - startTime;

        // Set up camera and node transforms, then render

        camera.setNear(0.01f);
        // The camera values are constant but set again on every frame.
        camera.setFar(10000.0f);
        camera.setDistance(-200.0f);
        // Resetting before rotating makes each angle absolute rather than accumulated. At elapsed
        // 1000 the sun gets 10 and the moon 65 + 2.5 = 67.5.
        sunNode.getStyle().reset();
        sunNode.getStyle().rotate(elapsed * 0.01f);
        moonNode.getStyle().reset();
        moonNode.getStyle().rotate(65.0f + elapsed * 0.0025f);
        // The translation goes onto the moon's style after its rotation on each frame.
        moonNode.getStyle().translate(-140.0f, 0.0f, -30.0f);
        // Rendering happens before the time check, so the frame where elapsed first exceeds 8000
        // is still drawn.
        context.render(sceneGroup, camera);

        // Keeps running until the elapsed time exceeds 8000

        return elapsed <= 8000;
    }
}
