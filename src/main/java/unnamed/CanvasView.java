package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view whose subclasses draw on a Graphics2D that paints onto the view's Android canvas.
 */
public abstract class CanvasView extends View {

    public CanvasView(Context context) {
        super(context);
    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanvasView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onDraw(new CanvasPainter(canvas));
    }

    protected abstract void onDraw(Graphics2D canvas);
}
