package unnamed;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Gives the GL benchmark view its render context: a GlContextRenderer on the surface's GL, loading
 * textures from the app's drawables.
 */
public class BenchmarkModel implements SceneFactory {
    private final Context context;

    @Flagged
    public BenchmarkModel(Context context) {
        this.context = context;
    }

    @Override
    public RenderContext2 create(GL10 gl) {
        return new GlContextRenderer(gl, context);
    }
}
