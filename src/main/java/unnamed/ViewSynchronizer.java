/*
 * Detaches listeners from a RenderContext before work and restores that state afterwards. Both
 * phases are gated by the same Settings2 flags. onPrepare removes each query, lighting, fog,
 * shader and viewport listener whose field is non-null. onRelease restores the matching state in
 * reverse order, so the two calls should be paired with the same settings and unchanged listener
 * fields.
 */
package unnamed;

public final class ViewSynchronizer extends SynchronizerBase {

    private RenderContext view;

    public ViewSynchronizer(final RenderContext view) {
        this.view = view;
    }

    @Override
    public void onPrepare(final Settings2 settings) {

        if (queryListener != null) {
            view.queries.remove(queryListener);
        }

        // Lighting is touched only when the settings are enabled, and fog only when they are
        // visible.
        if (settings.isEnabled() && lightingListener != null) {
            view.lighting.remove(lightingListener);
        }

        if (settings.isVisible() && fogListener != null) {
            view.fog.remove(fogListener);
        }

        // Shader and viewport listeners are removed only under locked settings; otherwise they
        // stay attached.
        if (settings.isLocked()) {
            if (shaderListener != null) {
                view.shaders.remove(shaderListener);
            }

            if (viewportXListener != null) {
                view.viewport.x.remove(viewportXListener);
            }

            if (viewportYListener != null) {
                view.viewport.y.remove(viewportYListener);
            }

            if (viewportWidthListener != null) {
                view.viewport.width.remove(viewportWidthListener);
            }

            if (viewportHeightListener != null) {
                view.viewport.height.remove(viewportHeightListener);
            }
        }

        // A single flush follows all removals.
        view.gl.flush();

    }

    @Override
    public void onRelease(final Settings2 settings) {

        // Flushes before any state is restored.
        view.gl.flush();

        if (settings.isLocked()) {
            // Restores in the reverse of the removal order: height, width, y, x, then shaders.
            if (viewportHeightListener != null) {
                view.viewport.height.restore();
            }

            if (viewportWidthListener != null) {
                view.viewport.width.restore();
            }

            if (viewportYListener != null) {
                view.viewport.y.restore();
            }

            if (viewportXListener != null) {
                view.viewport.x.restore();
            }

            if (shaderListener != null) {
                view.shaders.restore();
            }

            view.gl.flush();
        }

        // Fog and lighting are restored only under the flags that gated their removal.
        if (settings.isVisible() && fogListener != null) {
            view.fog.restore();
        }

        if (settings.isEnabled() && lightingListener != null) {
            view.lighting.restore();
        }

        // Queries are restored last, mirroring their removal first in onPrepare.
        if (queryListener != null) {
            view.queries.restore();
        }

    }

}
