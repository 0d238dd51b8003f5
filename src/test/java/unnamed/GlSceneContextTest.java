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
 * The scene render context on the GL stand-in (surface tree walk: transforms, state, lights), and
 * the fortress camera path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlSceneContextTest {
    private final List<String> calls = new ArrayList<>();

    private GL10 recordingGl() {
        GL10 base = GlStandIn.gl();
        return (GL10) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {GL10.class, GL11.class, GL11ExtensionPack.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("glGetError")) {
                        calls.add(method.getName() + (args != null && args.length > 0 && args[0] instanceof Integer ? "(" + args[0] + ")" : ""));
                    }
                    return method.invoke(base, args);
                });
    }

    @Test
    public void renderWalksTheTreeWithTransformsStateAndLights() {
        RenderContext2 context = new BenchmarkModel(RuntimeEnvironment.getApplication()).create(recordingGl());
        context.resize(640, 480);
        Surface grid = context.createSurface(MeshGenerator.getInstance().generate(context.meshBuilder(), 2, 2, 1.0f));
        grid.setStyle(context.style());
        grid.getStyle().rotate(30.0f);
        grid.getStyle().translate(1.0f, 2.0f, 3.0f);
        Surface unlit = context.createSurface(MeshGenerator.getInstance().generate(context.meshBuilder(), 1, 1, 1.0f));
        unlit.getState().setLit(Boolean.FALSE);
        unlit.getState().setDoubleSided(Boolean.TRUE);
        Surface hidden = context.createSurface(MeshGenerator.getInstance().generate(context.meshBuilder(), 1, 1, 1.0f));
        hidden.getState().setEnabled(Boolean.FALSE);
        CompositeNode scene = new CompositeNode(grid, unlit, hidden);
        Light light = context.createLight();
        light.setPosition(new Vec3(0.0f, 0.0f, 5.0f));
        light.setDiffuse(new Vec4(1.0f, 0.5f, 0.5f, 1.0f));
        scene.addLight(light);
        calls.clear();

        context.render(scene, new CameraProjection());

        assertTrue(calls.contains("glFrustumf"));
        assertTrue(calls.contains("glRotatef"));
        assertEquals(Collections.frequency(calls, "glPushMatrix"), Collections.frequency(calls, "glPopMatrix"));
        assertEquals(4, Collections.frequency(calls, "glPushMatrix"));
        assertTrue(calls.contains("glLightfv(16384)"));
        assertTrue(calls.contains("glEnable(16384)"));
        assertTrue(calls.contains("glDisable(16384)"));
        assertTrue(calls.contains("glEnable(2896)"));
        assertTrue(calls.contains("glDisable(2896)"));
        assertTrue(calls.contains("glDisable(2884)"));
        // the hidden surface draws nothing: two of the three meshes are drawn
        assertEquals(2, countDrawnMeshes());
    }

    private int countDrawnMeshes() {
        int meshes = 0;
        boolean inMesh = false;
        for (String call : calls) {
            if (call.equals("glDrawElements(5)")) {
                if (!inMesh) {
                    meshes++;
                }
                inMesh = true;
            } else if (call.equals("glPopMatrix")) {
                inMesh = false;
            }
        }
        return meshes;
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
}
