package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a surface tree: its state, its transform (style) and the lights attached to it. A node
 * is entered and left when attached; render and finish are its drawing hooks.
 */
public abstract class SurfaceNode implements Surface {
    private ValueVisitor state;
    private DrawStyle style;
    private final List<Light> lights = new ArrayList<>();

    protected abstract void render(Settings2 settings, Vec3 offset);

    protected abstract void finish(Settings2 settings);

    @Override
    public ValueVisitor getState() {
        return state;
    }

    @Override
    public void setState(ValueVisitor state) {
        this.state = state;
    }

    @Override
    public DrawStyle getStyle() {
        return style;
    }

    @Override
    public void setStyle(DrawStyle style) {
        this.style = style;
    }

    @Override
    public void addListener(Light light) {
        if (!lights.contains(light)) {
            lights.add(light);
        }
    }

    @Override
    public void removeListener(Light light) {
        lights.remove(light);
    }

    public List<Light> getLights() {
        return lights;
    }

    @Override
    public void attach(LocationTable locations, Coordinates context, Cursor details) {
        locations.enter(this);
        locations.leave(this);
    }

    @Override
    public void dispatch(Settings2 settings, Vec3 offset) {
        render(settings, offset);
    }

    @Override
    public void onDestroy(Settings2 settings) {
        finish(settings);
    }

    /** A node has no events of its own to handle. */
    @Override
    public void onEvent(Settings2 settings) {
    }

    /** A node has no per-frame work of its own. */
    @Override
    public void onFrame(Settings2 settings) {
    }
}
