/*
 * Toggle that turns writes to all four color channels on or off through renderer.gl, logging any
 * GL error after each change.
 */
package unnamed;

/**
 * Enable/disable writes to window color buffers (color mask).
 */
public final class ColorMaskState extends ToggleState {
    final RenderContext renderer;

    public ColorMaskState(RenderContext renderer) {
        super(true);
        this.renderer = renderer;
    }

    @Override
    protected void disable() {
        renderer.gl.setColorMask(false, false, false, false);
        renderer.logError("glColorMask");
    }

    @Override
    protected void enable() {
        renderer.gl.setColorMask(true, true, true, true);
        renderer.logError("glColorMask");
    }
}
