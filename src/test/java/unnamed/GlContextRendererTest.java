/*
 * Drives SpaceScene, FortressScene and the buffered mesh builders against GlStandIn's GL wrapped
 * in a java.lang.reflect.Proxy that records or inspects each call, and asserts on GL calls rather
 * than on pixels. The scene tests build a RenderContext2 through BenchmarkModel, size it to 800 by
 * 480 and execute a scene before updating or cancelling it. The builder test uses a plain
 * RenderContext over GlWrapper and counts buffer creation, drawing and release calls.
 */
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
 * Two paths of the GL benchmarks that the full benchmark on the GL stand-in does not take: a scene
 * cancelled while it runs (as a failing frame has it) and the buffered mesh builders used where GL
 * hands out buffer ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlContextRendererTest {
    /**
     * Names of the GL calls seen by recordingGl, each followed by its first argument in
     * parentheses when that argument is an Integer, e.g. glGenTextures(1); tests clear it before
     * the step they measure.
     */
    private final List<String> calls = new ArrayList<>();

    private GL10 recordingGl() {
        GL10 base = GlStandIn.gl();
        return (GL10) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {GL10.class, GL11.class, GL11ExtensionPack.class}, (proxy, method, args) -> {
                    // glGetError is left out so error checks between calls do not change the
                    // counts or the exact list asserted at the end of the builder test.
                    if (!method.getName().equals("glGetError")) {
                        // Only an Integer first argument is kept, so glBindTexture records its
                        // target but not the texture id, and calls without arguments record the
                        // bare name.
                        calls.add(method.getName() + (args != null && args.length > 0 && args[0] instanceof Integer ? "(" + args[0] + ")" : ""));
                    }
                    // Every call, recorded or not, is forwarded to the GlStandIn proxy, so its
                    // glGetString and glGetIntegerv answers still reach the code under test.
                    return method.invoke(base, args);
                });
    }

    /**
     * Context of the last runningSpaceScene call, kept so a test can update and cancel the scene
     * on the context it executed on.
     */
    private RenderContext2 context;

    private SpaceScene runningSpaceScene() throws Exception {
        context = new BenchmarkModel(RuntimeEnvironment.getApplication()).create(recordingGl());
        context.resize(800, 480);
        SpaceScene scene = new SpaceScene(null);
        scene.execute(context);
        return scene;
    }

    /** RequestListAdapter cancels the scene whose frame throws. */
    @Test
    public void aSceneCancelledWhileItRunsDeletesItsTextures() throws Exception {
        SpaceScene scene = runningSpaceScene();
        assertTrue(scene.isRunning());
        // Executing generates three textures, one per glGenTextures(1), and the cancel below must
        // delete the same three.
        assertEquals(3, Collections.frequency(calls, "glGenTextures(1)"));
        scene.cancel(context);
        assertFalse(scene.isRunning());
        assertEquals(3, Collections.frequency(calls, "glDeleteTextures(1)"));
    }

    /** The sun and the moon are textured as the sky is: each body binds its texture and then restores the last one. */
    @Test
    public void theSpaceSceneDrawsTheSunAndTheMoonWithTheirTextures() throws Exception {
        SpaceScene scene = runningSpaceScene();
        // Cleared so only the calls of one update are counted, not those made while executing.
        calls.clear();
        scene.update(context);
        // Expects 2 * 3 binds on that target in one update: a bind and a restoring bind for each
        // of three textured draws, matching the three textures generated when the scene executed.
        assertEquals(2 * 3, Collections.frequency(calls, "glBindTexture(3553)"));
        scene.cancel(context);
    }

    /** ES 1.1 takes only GL_FRONT_AND_BACK for glMaterial and GL_NEAREST or GL_LINEAR as magnification filter. */
    @Test
    public void theFortressSceneAppliesItsMaterialsAndTexturesWithEnumsEs11Accepts() throws Exception {
        List<Integer> faces = new ArrayList<>();
        List<Integer> magFilters = new ArrayList<>();
        GL10 base = GlStandIn.gl();
        GL10 gl = (GL10) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {GL10.class, GL11.class, GL11ExtensionPack.class}, (proxy, method, args) -> {
                    // Collects the face argument of every glMaterial* call; the assertion below
                    // expects all of them to be 1032, the GL_FRONT_AND_BACK of the method comment.
                    if (method.getName().startsWith("glMaterial")) {
                        faces.add((Integer) args[0]);
                    } else if (method.getName().startsWith("glTexParameter") && args[1].equals(10240)) {
                        magFilters.add(((Number) args[2]).intValue());
                    }
                    return method.invoke(base, args);
                });
        RenderContext2 context = new BenchmarkModel(RuntimeEnvironment.getApplication()).create(gl);
        context.resize(800, 480);
        FortressScene scene = new FortressScene(() -> true);
        scene.execute(context);
        scene.update(context);
        // The non-empty checks keep the equality and the loop below from passing when no such call
        // was made at all.
        assertFalse(faces.isEmpty());
        assertEquals(Collections.nCopies(faces.size(), 1032), faces);
        assertFalse(magFilters.isEmpty());
        for (int filter : magFilters) {
            assertTrue("GL_NEAREST or GL_LINEAR", filter == 9728 || filter == 9729);
        }
        scene.cancel(context);
    }

    @Test
    public void bufferedBuildersOfGlWithBufferIdsDrawTheirMeshesFromBuffers() {
        // Built directly on GlWrapper rather than through BenchmarkModel, so the buffered builders
        // see the recording GL.
        RenderContext context = new RenderContext(GlWrapper.wrap(recordingGl()), 8, false);
        Settings2 settings = new DefaultSettings2();
        settings.setVisible(true);
        BufferedTriangleMeshBuilder strips = new BufferedTriangleMeshBuilder(context);
        strips.addVertex(0, 0, 0, 0, 0, 0, 0, 1);
        strips.addVertex(1, 0, 0, 1, 0, 0, 0, 1);
        strips.addVertex(0, 1, 0, 0, 1, 0, 0, 1);
        // build uploads the vertices; the calls are cleared after it so the check sees only what
        // process draws.
        VboMesh strip = strips.build();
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
        // newStrip starts a second strip of indices; the counts below expect two element-buffer
        // uploads and two glDrawElements calls, one per strip.
        indexed.newStrip();
        indexed.addIndex(2);
        indexed.addIndex(1);
        indexed.addIndex(0);
        calls.clear();
        VboIndexedMesh mesh = indexed.build();
        // For glGenBuffers the recorded argument is n, the number of names asked for, so this
        // expects two calls of two names each.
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
}
