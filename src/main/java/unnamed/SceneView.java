package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Runs a 2D scene: each draw of the view renders one frame of the scene on the view's canvas and
 * asks for the next draw, until the scene is finished. The listener hears of the start, of every
 * frame, of the end and of a failure.
 */
public class SceneView extends View implements ResultHandler<SessionRequest>, NodeFactory {
    private final ErrorListener2 listener;
    private final Rect bounds = new Rect();
    private SceneBase scene;
    private Canvas canvas;

    public SceneView(Context context, ErrorListener2 listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Starts the given scene; called on the UI thread.
     */
    @Override
    public void handle(SessionRequest request) {
        try {
            scene = (SceneBase) request;
            scene.onStart(this);
            listener.onFinish();
            invalidate();
        } catch (Exception e) {
            scene = null;
            listener.onError(e);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scene == null) {
            return;
        }
        this.canvas = canvas;
        try {
            final boolean running = scene.render(this);
            listener.onCancel();
            if (running) {
                invalidate();
            } else {
                final SceneBase finished = scene;
                scene = null;
                finished.onStop(this);
                listener.onStart();
            }
        } catch (Exception e) {
            scene = null;
            listener.onError(e);
        } finally {
            this.canvas = null;
        }
    }

    @Override
    public void drawNode(Counter node, int x, int y, int width, int height) {
        bounds.set(x, y, x + width, y + height);
        canvas.drawBitmap(((BitmapResource) node).getBitmap(), null, bounds, null);
    }

    /**
     * Loads the drawable resource of the given file name (the extension is dropped).
     */
    @Override
    public Counter lookup(String brandName) {
        final int dot = brandName.lastIndexOf('.');
        final String name = dot < 0 ? brandName : brandName.substring(0, dot);
        final int id = getResources().getIdentifier(name, "drawable", getContext().getPackageName());
        return new BitmapResource(BitmapLoader.decodeResource(getResources(), id));
    }
}
