package unnamed;

import java.util.EventListener;

/**
 * Told when a renderer changes; the event's source is the renderer.
 */
public interface PlotListener extends EventListener {

    void rendererChanged(PlotBase event);
}
