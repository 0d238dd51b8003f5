package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * The render context over the GL render system on the GL stand-in: capabilities are probed, the
 * normal pass clears, sets the camera, queues the surface tree and draws it with each surface's
 * state and lights, and the frame ends with the state reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlContextRendererTest {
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
    public void rendererProbesTheContext() {
        GlContextRenderer context = new GlContextRenderer(recordingGl(), RuntimeEnvironment.getApplication());
        StoreProvider renderer = context.getRenderer();
        assertTrue(calls.contains("glGetIntegerv(3377)"));
        assertTrue(calls.contains("glGetString(7939)"));
        assertTrue(renderer.getContextProvider().getContext() instanceof RenderContext);
        assertFalse(renderer.supportsQueries());
    }

    @Test
    public void normalPassDrawsTheQueuedTree() {
        GlContextRenderer context = new GlContextRenderer(recordingGl(), RuntimeEnvironment.getApplication());
        context.resize(640, 480);
        Surface grid = context.createSurface(MeshGenerator.getInstance().generate(context.meshBuilder(), 2, 2, 1.0f));
        grid.setStyle(context.style());
        grid.getStyle().rotate(30.0f);
        grid.getState().setLit(Boolean.TRUE);
        Surface doubleSided = context.createSurface(MeshGenerator.getInstance().generate(context.meshBuilder(), 1, 1, 1.0f));
        doubleSided.getState().setDoubleSided(Boolean.TRUE);
        Surface hidden = context.createSurface(MeshGenerator.getInstance().generate(context.meshBuilder(), 1, 1, 1.0f));
        hidden.getState().setEnabled(Boolean.FALSE);
        CompositeNode scene = new CompositeNode(grid, doubleSided, hidden);
        Light light = context.createLight();
        light.setPosition(new Vec3(0.0f, 0.0f, 5.0f));
        scene.addLight(light);
        calls.clear();

        context.render(scene, new CameraProjection());

        assertTrue(calls.contains("glClear(16640)"));
        assertTrue(calls.contains("glFrustumf"));
        assertTrue(calls.contains("glRotatef"));
        assertEquals(4, Collections.frequency(calls, "glPushMatrix"));
        assertEquals(4, Collections.frequency(calls, "glPopMatrix"));
        assertTrue(calls.contains("glLightfv(16384)"));
        assertTrue(calls.contains("glEnable(2896)"));
        assertTrue(calls.contains("glEnable(2929)"));
        assertTrue(calls.contains("glDisable(2884)"));
        // the lit grid and the double-sided quad are drawn, the hidden one is not
        assertEquals(2, drawCalls());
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
