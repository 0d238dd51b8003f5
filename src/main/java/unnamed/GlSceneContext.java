package unnamed;

import android.content.res.Resources;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * The render context a GL benchmark scene builds and draws with, on the GL of one surface: meshes
 * come from the engine's builders, textures from a TextureLoader over the app's drawables, and
 * render walks the surface tree: each surface is drawn under its parent's transform, state and
 * lights plus its own, with the projection and eye position of the camera.
 */
public class GlSceneContext implements RenderContext2 {
    private static final int GL_COLOR_BUFFER_BIT = 0x4000;
    private static final int GL_DEPTH_BUFFER_BIT = 0x100;
    private static final int GL_TEXTURE_2D = 3553;
    private static final int MAX_LIGHTS = 8;
    private static final float FIELD_OF_VIEW = 45.0f;

    private final RenderContext context;
    private final TextureLoader loader;
    private float aspect = 1.0f;

    public GlSceneContext(GL10 gl, Resources resources, BitmapSource bitmaps) {
        this.context = new RenderContext(GlWrapper.wrap(gl), MAX_LIGHTS, false);
        this.loader = new TextureLoader(resources, bitmaps);
        this.loader.setContext(context);
    }

    public RenderContext getRenderContext() {
        return context;
    }

    @Override
    public IndexedMeshBuilder<?> createMeshBuilder() {
        return new ArrayIndexedMeshBuilder(context);
    }

    @Override
    public TriangleMeshBuilder<?> createTriangleBuilder() {
        return new BufferedTriangleMeshBuilder(context);
    }

    @Override
    public Surface createSurface(Texture mesh) {
        MeshSurface surface = new MeshSurface(mesh);
        surface.setState(createState());
        return surface;
    }

    @Override
    public DrawStyle createStyle() {
        return new NodeTransform();
    }

    @Override
    public ValueVisitor createState() {
        return new SurfaceState();
    }

    @Override
    public Light createLight() {
        return new GlLight();
    }

    @Override
    public TextureCache getLoader() {
        return loader;
    }

    @Override
    public void render(Surface scene, CameraProjection camera) {
        render(scene, camera, null);
    }

    @Override
    public void render(Surface scene, CameraProjection camera, Cursor cursor) {
        final GL gl = context.gl;
        gl.clearColor(0.0f, 0.0f, 0.0f, 1.0f);
        gl.clear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
        context.buffers.setEnabled(true);
        context.matrices.setMode(Mode.DEFERRED);
        gl.loadIdentity();
        final float near = camera.getNear();
        final float top = near * (float) Math.tan(Math.toRadians(FIELD_OF_VIEW / 2.0f));
        gl.frustum(-top * aspect, top * aspect, -top, top, near, camera.getFar());
        context.matrices.setMode(Mode.IMMEDIATE);
        gl.loadIdentity();
        gl.translate(0.0f, 0.0f, camera.getDistance());
        gl.translate(-camera.getX(), -camera.getY(), -camera.getZ());
        scene.attach(new Walk(), camera, cursor);
        context.lighting.setEnabled(false);
    }

    @Override
    public void resize(int width, int height) {
        context.gl.viewport(0, 0, width, height);
        aspect = width / (float) Math.max(height, 1);
    }

    /** What a surface is drawn with: its own settings, or else its parent's. */
    private static final class Drawn implements Settings2 {
        final Material material;
        final boolean enabled;
        final boolean lit;
        final boolean doubleSided;
        final int lightCount;

        Drawn(Material material, boolean enabled, boolean lit, boolean doubleSided, int lightCount) {
            this.material = material;
            this.enabled = enabled;
            this.lit = lit;
            this.doubleSided = doubleSided;
            this.lightCount = lightCount;
        }

        /** Normals are used when the surface is lit. */
        @Override
        public boolean isEnabled() {
            return lit;
        }

        @Override
        public void setEnabled(boolean enabled) {
        }

        @Override
        public float getLevel() {
            return 1.0f;
        }

        @Override
        public void setThreshold(float threshold) {
        }

        @Override
        public void setVisible(boolean visible) {
        }

        /** Texture coordinates are used when the surface has a material. */
        @Override
        public boolean isVisible() {
            return material != null;
        }

        @Override
        public void setLocked(boolean locked) {
        }

        @Override
        public boolean isLocked() {
            return false;
        }
    }

    /** The render walk over the surface tree. */
    private final class Walk implements LocationTable {
        private final Deque<Drawn> stack = new ArrayDeque<>();
        private final Vec3 origin = new Vec3();

        Walk() {
            stack.push(new Drawn(null, true, true, false, 0));
        }

        @Override
        public void enter(Surface surface) {
            final GL gl = context.gl;
            final Drawn parent = stack.peek();
            gl.pushMatrix();
            if (surface.getStyle() instanceof NodeTransform) {
                ((NodeTransform) surface.getStyle()).apply(gl);
            }
            Material material = parent.material;
            boolean enabled = parent.enabled;
            boolean lit = parent.lit;
            boolean doubleSided = parent.doubleSided;
            if (surface.getState() instanceof SurfaceState) {
                SurfaceState state = (SurfaceState) surface.getState();
                material = state.getMaterial() != null ? state.getMaterial() : material;
                enabled = state.getEnabled() != null ? state.getEnabled() : enabled;
                lit = state.getLit() != null ? state.getLit() : lit;
                doubleSided = state.getDoubleSided() != null ? state.getDoubleSided() : doubleSided;
            }
            int lights = parent.lightCount;
            if (surface instanceof SurfaceNode) {
                List<Light> own = new ArrayList<>(((SurfaceNode) surface).getLights());
                for (Light light : own) {
                    if (light instanceof GlLight && light.isEnabled() && lights < context.lighting.getMaxLights()) {
                        ((GlLight) light).apply(gl, lights++);
                    }
                }
            }
            final Drawn drawn = new Drawn(material, enabled, lit, doubleSided, lights);
            stack.push(drawn);
            if (!enabled) {
                return;
            }
            if (material instanceof TextureHandle) {
                context.fog.bind((TextureHandle) material);
            } else {
                gl.bindTexture(GL_TEXTURE_2D, 0);
            }
            context.lighting.setEnabled(lit && lights > 0);
            context.shaders.setEnabled(!doubleSided);
            surface.dispatch(drawn, origin);
        }

        @Override
        public void leave(Surface surface) {
            final GL gl = context.gl;
            final Drawn drawn = stack.pop();
            final Drawn parent = stack.peek();
            for (int i = parent.lightCount; i < drawn.lightCount; i++) {
                gl.disable(0x4000 + i);
            }
            gl.popMatrix();
        }
    }
}
