package unnamed;

import android.content.Context;

/**
 * The 2D benchmark screen: a SceneView above the FPS line.
 */
public class SceneLayout extends FpsLayout<SceneView, SessionRequest> {
    public SceneLayout(Context context, BenchmarkConfig config, ErrorListener2 listener) {
        super(context, config, listener);
    }

    @Override
    public SceneView createValueView() {
        return new SceneView(getContext(), getListener());
    }
}
