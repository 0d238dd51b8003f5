package unnamed;

/**
 * Both render and finish are no-ops, so subclasses override only what they need.
 */
public abstract class EmptyPlotRenderer
    extends SurfaceNode {

    @Override
    protected void render(Settings2 settings, Vec3 object) {
        // nothing to do
    }

    @Override
    protected void finish(Settings2 settings) {
        // nothing to do
    }
}
