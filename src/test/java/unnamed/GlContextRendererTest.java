package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11ExtensionPack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.GlStandIn;

/**
 * The render context of the GL benchmarks over the GL render system on the GL stand-in:
 * capabilities are probed, the normal pass clears, sets the camera, queues the surface tree and
 * draws it with each surface's state and lights, the frame ends with the state reset, the camera
 * looks along +y with z up, and the benchmark scenes run through it; and the fortress camera path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlContextRendererTest {
    private final List<String> calls = new ArrayList<>();
    private final List<String> transforms = new ArrayList<>();

    private GL10 recordingGl() {
        GL10 base = GlStandIn.gl();
        return (GL10) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {GL10.class, GL11.class, GL11ExtensionPack.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("glGetError")) {
                        calls.add(method.getName() + (args != null && args.length > 0 && args[0] instanceof Integer ? "(" + args[0] + ")" : ""));
                    }
                    if (method.getName().equals("glRotatef") || method.getName().equals("glTranslatef")) {
                        transforms.add(method.getName() + java.util.Arrays.toString(args));
                    }
                    return method.invoke(base, args);
                });
    }

    @Test
    public void rendererProbesTheContext() {
        GlContextRenderer context = new GlContextRenderer(recordingGl(), RuntimeEnvironment.getApplication());
        StoreProvider renderer = context.getRenderer();
        assertTrue(calls.contains("glGetIntegerv(3377)"));
        assertTrue(calls.contains("glGetString(7939)"));
        assertTrue(renderer.getContextProvider().getContext() instanceof RenderContext);
        assertFalse(renderer.supportsQueries());
    }

    @Test
    public void normalPassDrawsTheQueuedTreeWithEachSurfacesState() {
        RenderContext2 context = new BenchmarkModel(RuntimeEnvironment.getApplication()).create(recordingGl());
        assertTrue(context instanceof GlContextRenderer);
        context.resize(640, 480);
        Surface plain = context.createSurface(MeshGenerator.getInstance().generate(context.meshBuilder(), 1, 1, 1.0f));
        Surface grid = context.createSurface(MeshGenerator.getInstance().generate(context.meshBuilder(), 2, 2, 1.0f));
        grid.setStyle(context.style());
        grid.getStyle().rotate(30.0f);
        grid.getStyle().translate(1.0f, 2.0f, 3.0f);
        Surface unlit = context.createSurface(MeshGenerator.getInstance().generate(context.meshBuilder(), 1, 1, 1.0f));
        unlit.getState().setLit(Boolean.FALSE);
        unlit.getState().setDoubleSided(Boolean.TRUE);
        Surface lit = new CompositeNode(grid, unlit);
        lit.setState(context.state());
        lit.getState().setLit(Boolean.TRUE);
        Surface hidden = context.createSurface(MeshGenerator.getInstance().generate(context.meshBuilder(), 1, 1, 1.0f));
        hidden.getState().setEnabled(Boolean.FALSE);
        CompositeNode scene = new CompositeNode(plain, lit, hidden);
        Light light = context.createLight();
        light.setPosition(new Vec3(0.0f, 0.0f, 5.0f));
        scene.addLight(light);
        calls.clear();

        context.render(scene, new CameraProjection());

        assertTrue(calls.contains("glClear(16640)"));
        assertTrue(calls.contains("glFrustumf"));
        // a surface turns about z, the scenes' up axis
        assertTrue(transforms.contains("glRotatef[30.0, 0.0, 0.0, 1.0]"));
        assertEquals(6, Collections.frequency(calls, "glPushMatrix"));
        assertEquals(6, Collections.frequency(calls, "glPopMatrix"));
        assertTrue(calls.contains("glEnable(2929)"));
        // the light is set up under the surface carrying it and switched off when it is left
        assertTrue(calls.indexOf("glLightfv(16384)") < calls.indexOf("glEnable(16384)"));
        assertTrue(calls.indexOf("glEnable(16384)") < calls.lastIndexOf("glDisable(16384)"));
        // lighting only where a state says so: off for the plain surface, on for the lit group, off
        // for its unlit child and on again after it, off once the group is left
        assertEquals(List.of("glEnable(2896)", "glDisable(2896)", "glEnable(2896)", "glDisable(2896)"), only(2896));
        assertTrue(firstDraw() < calls.indexOf("glEnable(2896)"));
        // back faces are culled except on the double-sided surface
        assertEquals(List.of("glEnable(2884)", "glDisable(2884)", "glEnable(2884)", "glDisable(2884)"), only(2884));
        // the plain quad, the grid and the unlit quad are drawn, the hidden one is not
        assertEquals(3, drawCalls());
    }

    @Test
    public void cameraLooksAlongYWithZUpFromItsPointMovedByTheDistance() {
        GlContextRenderer context = new GlContextRenderer(recordingGl(), RuntimeEnvironment.getApplication());
        context.resize(640, 480);
        CameraProjection camera = new CameraProjection();
        camera.setXyz(1.0f, 2.0f, 3.0f);
        camera.setDistance(-200.0f);
        transforms.clear();
        camera.apply(context.getRenderer());
        assertEquals(List.of("glRotatef[-90.0, 1.0, 0.0, 0.0]", "glRotatef[0.0, 0.0, 0.0, 1.0]", "glTranslatef[-1.0, 198.0, -3.0]"), transforms);
    }

    @Test
    public void benchmarkScenesSetUpDrawAndTearDownThroughTheContext() throws Exception {
        RenderContext2 context = new BenchmarkModel(RuntimeEnvironment.getApplication()).create(recordingGl());
        context.resize(800, 480);
        runScene(context, new SpaceScene(null), 3);
        runScene(context, new FortressScene(() -> true), 13);
        // the fortress scene lights its parts
        assertTrue(calls.contains("glEnable(2896)"));
        assertTrue(calls.contains("glLightfv(16385)"));
    }

    private void runScene(RenderContext2 context, AbstractScene<?> scene, int textures) throws Exception {
        calls.clear();
        scene.execute(context);
        assertTrue(scene.isRunning());
        assertEquals(textures, Collections.frequency(calls, "glGenTextures(1)"));
        scene.execute(context);
        assertEquals(Collections.frequency(calls, "glPushMatrix"), Collections.frequency(calls, "glPopMatrix"));
        assertEquals(2, Collections.frequency(calls, "glClear(16640)"));
        assertTrue(drawCalls() > 0);
        scene.cancel(context);
        assertFalse(scene.isRunning());
        assertEquals(textures, Collections.frequency(calls, "glDeleteTextures(1)"));
    }

    @Test
    public void fortressCameraPathRunsToItsEnd() {
        FortressScene scene = new FortressScene(() -> true);
        scene.camera = new CameraProjection();
        scene.camera.setXyz(0.0f, -1.0f, 2.5f);
        scene.baseNode = new CompositeNode();
        scene.lowerNode = new CompositeNode();
        scene.towerNode = new CompositeNode();
        scene.middleNode = new CompositeNode();
        scene.fenceNode = new CompositeNode();
        scene.topNode = new CompositeNode();
        scene.gateNode = new CompositeNode();
        scene.frameNode = new CompositeNode();
        StateMachine path = new StateMachine(scene);
        assertSame(scene.baseNode, path.currentValue());
        path.advance(750);
        assertEquals(1.5f, scene.camera.getY(), 1e-4f);
        path.advance(750);
        assertSame(scene.lowerNode, path.currentValue());
        path.advance(2500);
        assertSame(scene.middleNode, path.currentValue());
        assertEquals(-7.5f, scene.camera.getX(), 1e-4f);
        path.advance(1125);
        assertSame(scene.fenceNode, path.currentValue());
        assertFalse(path.isReady());
        path.advance(1125);
        assertSame(scene.topNode, path.currentValue());
        assertEquals(-13.0f, scene.camera.getX(), 1e-4f);
        assertEquals(8.5f, scene.camera.getZ(), 1e-4f);
        path.advance(1500 + 1499);
        assertSame(scene.gateNode, path.currentValue());
        assertFalse(path.isReady());
        path.advance(1);
        assertTrue(path.isReady());
        assertSame(scene.frameNode, path.currentValue());
        assertEquals(24.0f, scene.camera.getY(), 1e-4f);
    }

    private List<String> only(int capability) {
        List<String> toggles = new ArrayList<>();
        for (String call : calls) {
            if (call.equals("glEnable(" + capability + ")") || call.equals("glDisable(" + capability + ")")) {
                toggles.add(call);
            }
        }
        return toggles;
    }

    private int firstDraw() {
        for (int i = 0; i < calls.size(); i++) {
            if (calls.get(i).startsWith("glDrawElements") || calls.get(i).startsWith("glDrawArrays")) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void builderOfEitherKindMakesADrawableMesh() {
        RenderContext context = new RenderContext(GlWrapper.wrap(recordingGl()), 8, false);
        Settings2 settings = new DefaultSettings2();
        settings.setVisible(true);
        PropertyFactory strips = new PropertyFactory(context);
        strips.addVertex(0, 0, 0, 0, 0, 0, 0, 1);
        strips.addVertex(1, 0, 0, 1, 0, 0, 0, 1);
        strips.addVertex(0, 1, 0, 0, 1, 0, 0, 1);
        Texture strip = strips.build();
        calls.clear();
        strip.process(settings, new Vec3());
        assertTrue(calls.contains("glDrawArrays(5)"));

        BufferedIndexedMeshBuilder indexed = new BufferedIndexedMeshBuilder(context);
        indexed.addVertex(0, 0, 0, 0, 0, 0, 0, 1);
        indexed.addVertex(1, 0, 0, 1, 0, 0, 0, 1);
        indexed.addVertex(0, 1, 0, 0, 1, 0, 0, 1);
        indexed.addIndex(0);
        indexed.addIndex(1);
        indexed.addIndex(2);
        indexed.newStrip();
        indexed.addIndex(2);
        indexed.addIndex(1);
        indexed.addIndex(0);
        calls.clear();
        VboIndexedMesh mesh = indexed.build();
        assertEquals(2, Collections.frequency(calls, "glGenBuffers(2)"));
        assertEquals(2, Collections.frequency(calls, "glBufferData(34963)"));
        calls.clear();
        mesh.process(settings, new Vec3());
        assertEquals(2, Collections.frequency(calls, "glDrawElements(5)"));
        calls.clear();
        mesh.release();
        // the stand-in hands out buffer id 0, so only the two element buffers are deleted
        assertEquals(List.of("glDeleteBuffers(2)"), calls);
    }

    private int drawCalls() {
        int draws = 0;
        boolean inDraw = false;
        for (String call : calls) {
            boolean draw = call.startsWith("glDrawElements") || call.startsWith("glDrawArrays");
            if (draw && !inDraw) {
                draws++;
            }
            inDraw = draw || (inDraw && !call.equals("glPopMatrix"));
        }
        return draws;
    }
}
