package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * GL view of the benchmark screen: draws with the given renderer on a surface of the config the
 * scene's options choose, frame by frame on request.
 */
public class ListViewBase extends GLSurfaceView {
    private final Renderer adapter;

    public ListViewBase(Context context, Renderer adapter, SceneOptions options) {
        super(context);
        this.adapter = adapter;
        setEGLConfigChooser(options);
        setRenderer(adapter);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public Renderer getWrappedAdapter() {
        return adapter;
    }
}
