/*
 * Carries out Graphics2D drawing on an Android Canvas through three Paint objects: strokePaint for
 * outlines and lines, fillPaint for filled shapes and textPaint for text. The composite, hint and
 * paint setters update all three, so later draws agree, while setStroke configures only
 * strokePaint and setFont sets only textPaint's size. Shapes are drawn by testing their runtime
 * type and converting them with shapeConverter or pathBuilder. Unsupported composite, paint or
 * shape types throw RuntimeException naming the class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;

import java.util.Map;

/**
 * Android Java 2D implementation
 *
 */
public class CanvasPainter extends Graphics2D {

    private MetricsHelper           textMetrics = new MetricsHelper();
    private Canvas                  canvas;
    private Paint                   strokePaint;
    private Paint                   fillPaint;
    private Font                    font = new Font("SansSerif", 0, 10);
    private Composite               composite = AlphaComposite.SRC_OVER;
    private PathConverter           pathBuilder = new PathConverter();
    private TextMeasurer            textHandler = new TextMeasurer(this);
    private LabelFormat             stroke;
    private TextBox                 shape;
    private Color            solidPaint;
    private Renderable                paint;
    RectConverter           shapeConverter = new RectConverter();

    /**
     * Reused by every getMetrics call, which overwrites its fields; the values are copied as
     * floats into each TextMetrics, so earlier results keep their numbers.
     */
    Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    Rect bounds = new Rect();

    TextPaint textPaint;

    /**
     * The Paint styles are fixed here, STROKE for draw and stroke calls and FILL for fill calls,
     * and every draw goes to this one canvas.
     */
    public CanvasPainter(Canvas canvas) {
        this.canvas = canvas;
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint = new TextPaint();
    }

    @Override
    public void flush() {
    }

    @Override
    public void fill(TextBox shape) {
        drawShape(shape, fillPaint);
    }

    @Override
    public void drawPolygon(int[] xPoints,
                            int[] yPoints,
                            int nPoints) {
    }

    @Override
    public void draw(TextBox shape) {
        drawShape(shape, strokePaint);
    }

    @Override
    public void stroke(TextBox shape) {
        drawShape(shape, strokePaint);
    }

    /**
     * Tests the shape's runtime type branch by branch and draws with whichever Paint the caller
     * passed; the first matching branch wins, and a type that no branch accepts throws with its
     * class name.
     */
    protected void drawShape(TextBox shape, Paint paint) {
        if (shape instanceof Bounds) {
            Bounds rect = (Bounds) shape;
            canvas.drawRect(shapeConverter.left(rect), shapeConverter.top(rect), shapeConverter.right(rect), shapeConverter.bottom(rect), paint);
        } else if (shape instanceof Path2) {
            canvas.drawPath(pathBuilder.toPath((Path2) shape), paint);
        } else if (shape instanceof Intersector) {
            canvas.drawPath(pathBuilder.toPath((Intersector) shape), paint);
        } else if (shape instanceof Bounds) {
            canvas.drawRect(shapeConverter.toRectF((Bounds) shape), paint);
        } else if (shape instanceof Crossing) {
            Crossing line = (Crossing)shape;
            // Crossing coordinates are doubles and are narrowed to float for Canvas.drawLine.
            canvas.drawLine((float)line.getX1(), (float)line.getY1(), (float)line.getX2(), (float)line.getY2(), paint);
        } else {
            throw new RuntimeException("Unknown shape type: " + shape.getClass());
        }
    }

    @Override
    public boolean drawImage(PaintBase image,
                             int a,
                             int b,
                             int c,
                             int d,
                             Observer observer) {
        return false;
    }

    /**
     * Returns the TextMeasurer built with this painter as its argument; it is the same object on
     * every call.
     */
    @Override
    public Settings getSettings() {
        return this.textHandler;
    }

    @Override
    public Composite getComposite() {
        return composite;
    }

    /**
     * Only AlphaComposite is accepted. Its alpha, from 0 to 1, becomes a 0 to 255 Paint alpha,
     * e.g. 0.5 gives round(127.5) = 128, and the same value goes to all three paints.
     */
    @Override
    public void setComposite(Composite composite) {
        this.composite = composite;
        if (composite instanceof AlphaComposite) {
            AlphaComposite acomposite = (AlphaComposite)composite;
            float alpha = acomposite.getAlpha();
            int a = Math.round(alpha * 255);
            strokePaint.setAlpha(a);
            fillPaint.setAlpha(a);
            textPaint.setAlpha(a);
        }
        else {
            throw new RuntimeException("Unknown composite type: " + composite.getClass());
        }
    }

    @Override
    public void setHints(Map<?, ?> hints) {
        // A missing antialias hint makes get return null, which is not ANTIALIAS_OFF, so
        // anti-aliasing stays on; only an explicit ANTIALIAS_OFF turns it off.
        boolean isAA = hints.get(HintsMap.ANTIALIAS_KEY) != HintsMap.ANTIALIAS_OFF;
        strokePaint.setAntiAlias(isAA);
        fillPaint.setAntiAlias(isAA);
        textPaint.setAntiAlias(isAA);
    }

    @Override
    public PostProcessor getPostProcessor() {
        return null;
    }

    @Override
    public void setPostProcessor(PostProcessor ctx) {
    }

    @Override
    public void removePostProcessor(PostProcessor ctx) {
    }

    @Override
    public void drawText(String text, float x, float y) {
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public void drawText(String text, int x, int y) {
        canvas.drawText(text, x, y, textPaint);
    }

    /**
     * Metrics come from textPaint, whose size is set by setFont; the font argument is only passed
     * on to the TextMetrics.
     */
    @Override
    public TextMetrics getMetrics(Font font) {
        textPaint.getFontMetrics(fontMetrics);
        return new TextMetrics(this, font, fontMetrics.ascent, fontMetrics.descent, fontMetrics.leading);
    }

    /**
     * A Color sets the same solid color on all three paints and clears any shader. A GradientPaint
     * becomes one LinearGradient from its start point to its end point, shared by all three
     * paints; CLAMP repeats the end colors beyond either point.
     */
    @Override
    public void setPaint(Renderable paint) {
        this.paint = paint;
        if (paint instanceof Color) {
            solidPaint = (Color)paint;
            strokePaint.setColor(solidPaint.getColor());
            strokePaint.setShader(null);
            fillPaint.setColor(solidPaint.getColor());
            fillPaint.setShader(null);
            textPaint.setColor(solidPaint.getColor());
            textPaint.setShader(null);
        }
        else if (paint instanceof GradientPaint) {
            GradientPaint g = (GradientPaint)paint;
            LinearGradient shader = new LinearGradient(
                (float)g.getStart().getX(),
                (float)g.getStart().getY(),
                (float)g.getEnd().getX(),
                (float)g.getEnd().getY(),
                g.getStartPaint().getColor(),
                g.getEndPaint().getColor(),
                Shader.TileMode.CLAMP);
            strokePaint.setShader(shader);
            fillPaint.setShader(shader);
            textPaint.setShader(shader);
        }
        else {
            throw new RuntimeException("Unknown paint type: " + paint.getClass());
        }
    }

    /**
     * Goes through the Renderable overload, so a Color takes the same path as any other paint.
     */
    @Override
    public void setPaint(Color paint) {
        setPaint((Renderable)paint);
    }

    /**
     * Only strokePaint is passed to textMetrics.apply along with the stroke; the fill and text
     * paints keep their settings.
     */
    @Override
    public void setStroke(LabelFormat stroke) {
        this.stroke = stroke;
        textMetrics.apply(strokePaint, stroke);
    }

    @Override
    public void setClip(int x,
                        int y,
                        int width,
                        int height) {
    }

    /**
     * textPaint's size follows getSize(); the rest of the font is stored for getFont.
     */
    @Override
    public void setFont(Font font) {
        this.font = font;
        this.textPaint.setTextSize(this.font.getSize());
    }

    @Override
    public Font getFont() {
        return font;
    }

    @Override
    public TextBox getShape() {
        return this.shape;
    }

    @Override
    public void setShape(TextBox shape) {
        this.shape = shape;
    }
}
