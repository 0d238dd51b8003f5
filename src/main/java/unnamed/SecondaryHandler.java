package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a queue of surfaces on a render context: a surface that is entered pushes the matrix,
 * applies its transform, its state (a {@link ValueVisitor} visited with the draw settings) and
 * its lights; a leaf is drawn; a surface that is left takes its state and lights back and pops the
 * matrix. Surfaces are drawn with the {@link #style} settings: unless a pass changes them, with
 * texture coordinates (visible), normals (enabled) and their state applied in full (locked: culling
 * and material colours too); a surface whose state says it is not drawn
 * ({@link SynchronizerBase#getEnabled()} false) is skipped with everything under it.
 * {@link #state} is the fixed GL state a pass sets before drawing.
 */
public class SecondaryHandler implements ChangeListener {
    private static final int GL_LIGHT0 = 0x4000;

    protected final State state;
    protected Settings2 style;
    private final RenderContext context;
    private final Vec3 origin = new Vec3();
    private final Deque<Integer> lightCounts = new ArrayDeque<>();
    private final Deque<Boolean> drawn = new ArrayDeque<>();

    public SecondaryHandler(RenderContext context) {
        this.context = context;
        this.state = new State(context);
        this.style = inFull(new DefaultSettings2());
    }

    /** On the render context the render system installed, with the style made from its settings. */
    public SecondaryHandler(StoreProvider renderer) {
        this((RenderContext) renderer.getContextProvider().getContext());
        this.style = createStyle(renderer);
    }

    /** The render system's settings, with texture coordinates, normals and state in full. */
    protected Settings2 createStyle(StoreProvider renderer) {
        return inFull(renderer.createStore());
    }

    private static Settings2 inFull(Settings2 settings) {
        settings.setVisible(true);
        settings.setEnabled(true);
        settings.setLocked(true);
        return settings;
    }

    /** Draws what the queue holds and empties it. */
    public void configure(Sink queue, Coordinates camera, Cursor cursor) {
        lightCounts.clear();
        lightCounts.push(0);
        drawn.clear();
        drawn.push(Boolean.TRUE);
        queue.accept(this);
        queue.flush();
    }

    public void apply(Sink queue, Coordinates camera, Cursor cursor) {
        draw(queue, camera, cursor);
    }

    public void draw(Sink queue, Coordinates camera, Cursor cursor) {
        configure(queue, camera, cursor);
    }

    @Override
    public void onAdded(Surface surface) {
        final GL gl = context.gl;
        gl.pushMatrix();
        if (surface.getStyle() instanceof NodeTransform) {
            ((NodeTransform) surface.getStyle()).apply(gl);
        }
        if (surface.getState() != null) {
            surface.getState().visitSettings(style);
        }
        int lights = lightCounts.peek();
        if (surface instanceof SurfaceNode) {
            for (Light light : ((SurfaceNode) surface).getLights()) {
                if (light instanceof GlLight && light.isEnabled() && lights < context.lighting.getMaxLights()) {
                    ((GlLight) light).apply(gl, lights++);
                }
            }
        }
        lightCounts.push(lights);
        drawn.push(drawn.peek() && !Boolean.FALSE.equals(enabledOf(surface)));
    }

    private static Boolean enabledOf(Surface surface) {
        return surface.getState() instanceof SynchronizerBase ? ((SynchronizerBase) surface.getState()).getEnabled() : null;
    }

    @Override
    public void onChanged(Surface surface) {
        if (!drawn.peek()) {
            return;
        }
        surface.dispatch(style, origin);
        surface.onDestroy(style);
    }

    @Override
    public void onRemoved(Surface surface) {
        final GL gl = context.gl;
        if (surface.getState() != null) {
            surface.getState().removeSettings(style);
        }
        drawn.pop();
        final int lights = lightCounts.pop();
        for (int i = lightCounts.peek(); i < lights; i++) {
            gl.disable(GL_LIGHT0 + i);
        }
        gl.popMatrix();
    }

    /** The fixed GL state of a pass: depth test, blending, texture environment, culling and stencil. */
    public static final class State {
        private final RenderContext context;
        private final GlCapability blending;

        State(RenderContext context) {
            this.context = context;
            this.blending = new GlCapability(context, GL10.GL_BLEND, "GL_BLEND");
        }

        public void setDepthTest(boolean enabled) {
            context.buffers.setEnabled(enabled);
        }

        public void setBlending(boolean enabled) {
            blending.setEnabled(enabled);
        }

        public void setOperation(Operation operation) {
            context.states.setOperation(operation);
        }

        public void setCulling(boolean enabled) {
            context.shaders.setEnabled(enabled);
        }

        public void setActions(ActionKind fail, ActionKind depthFail, ActionKind pass) {
            context.framebuffers.setActions(fail, depthFail, pass);
        }

        public void setStencilFunction(StencilFunction function, int reference) {
            context.framebuffers.bind(function, reference);
        }
    }
}
