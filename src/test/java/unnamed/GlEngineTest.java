package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11ExtensionPack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.GlStandIn;

/**
 * The GL render state on the GL stand-in: state changes reach GL once, reset returns to GL's
 * defaults, and meshes and scene nodes draw through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlEngineTest {
    private final List<String> calls = new ArrayList<>();

    private GL recordingGl() {
        GL10 base = GlStandIn.gl();
        GL10 recording = (GL10) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {GL10.class, GL11.class, GL11ExtensionPack.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("glGetError")) {
                        calls.add(method.getName() + (args != null && args.length > 0 && args[0] instanceof Integer ? "(" + args[0] + ")" : ""));
                    }
                    return method.invoke(base, args);
                });
        return GlWrapper.wrap(recording);
    }

    private static Settings2 settings(boolean textured, boolean lit) {
        return new Settings2() {
            @Override public void setEnabled(boolean enabled) { }
            @Override public boolean isEnabled() { return lit; }
            @Override public float getLevel() { return 0; }
            @Override public void setThreshold(float threshold) { }
            @Override public void setVisible(boolean visible) { }
            @Override public boolean isVisible() { return textured; }
            @Override public void setLocked(boolean locked) { }
            @Override public boolean isLocked() { return false; }
        };
    }

    @Test
    public void stateReachesGlOnceAndResetRestoresDefaults() {
        RenderContext context = new RenderContext(recordingGl(), 8, false);
        calls.clear();
        context.buffers.setEnabled(true);
        context.buffers.setEnabled(true);
        context.states.setOperation(Operation.fourth);
        context.matrices.setMode(Mode.DEFERRED);
        assertEquals(List.of("glEnable(2929)", "glTexEnvf(8960)", "glMatrixMode(5889)"), calls);
        calls.clear();
        context.reset();
        assertTrue(calls.contains("glDisable(2929)"));
        assertTrue(calls.contains("glMatrixMode(5888)"));
        assertTrue(calls.contains("glMaterialfv(1028)"));
        assertFalse(context.buffers.isActive());
        assertFalse(context.queries.isSupported());
    }

    @Test
    public void meshesDrawTheirArrays() {
        RenderContext context = new RenderContext(recordingGl(), 8, true);
        IndexedMesh sphere = (IndexedMesh) SphereBuilder.getInstance().buildSphere(new ArrayIndexedMeshBuilder(context), 4, 2, 1.0f);
        calls.clear();
        sphere.draw(settings(true, false));
        assertEquals(List.of("glEnableClientState(32884)", "glVertexPointer(3)", "glEnableClientState(32888)", "glTexCoordPointer(2)",
                "glDrawElements(5)", "glDrawElements(5)", "glDrawElements(5)", "glDrawElements(5)"), calls);

        BufferedTriangleMeshBuilder builder = new BufferedTriangleMeshBuilder(context);
        builder.addVertex(0, 0, 0, 0, 0, 0, 0, 1);
        builder.addVertex(1, 0, 0, 1, 0, 0, 0, 1);
        builder.addVertex(0, 1, 0, 0, 1, 0, 0, 1);
        VboMesh mesh = builder.build();
        calls.clear();
        mesh.onFrame(settings(false, false));
        assertEquals("glDrawArrays(5)", calls.get(calls.size() - 1));

        SceneNode node = new SceneNode(context);
        node.rotateZ(30);
        node.translate(1, 2, 3);
        calls.clear();
        node.begin(null);
        node.end(null);
        assertEquals(List.of("glPushMatrix", "glRotatef", "glTranslatef", "glPopMatrix"), calls);
    }
}
