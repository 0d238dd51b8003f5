package unnamed;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The render system on the GL of one surface, with the texture loader of the app's drawables
 * (bitmaps decoded by the given source) on its render context.
 */
public class GlEnvironment extends GlRenderer {
    private final TextureLoader loader;

    public GlEnvironment(GL10 gl, Context context, BitmapSource bitmaps) {
        this(gl, context, bitmaps, new Holder());
    }

    private GlEnvironment(GL10 gl, Context context, BitmapSource bitmaps, Holder holder) {
        super(GlWrapper.wrap(gl), holder);
        this.loader = new TextureLoader(context.getResources(), bitmaps);
        this.loader.setContext(holder.getContext());
    }

    public TextureCache getLoader() {
        return loader;
    }

    /** Back-face culling on the render context this renderer installed. */
    public void setCulling(boolean enabled) {
        ((RenderContext) getContextProvider().getContext()).shaders.setEnabled(enabled);
    }

    /** Holds the render context the renderer installs. */
    private static final class Holder implements GlContextProvider {
        private RenderContext context;

        @Override
        public RenderContext getContext() {
            return context;
        }

        @Override
        public void setContext(RenderContext context) {
            this.context = context;
        }
    }
}
