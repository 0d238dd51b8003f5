package unnamed;

import java.util.Map;

/**
 * The drawing surface the chart classes draw on: shapes, text, paints, pens and fonts.
 */
public abstract class Graphics2D {

    protected Graphics2D() {
    }

    /** Pushes out anything drawn but not yet shown. */
    public abstract void flush();

    /** Fills the inside of the shape with the current paint. */
    public abstract void fill(TextBox shape);

    /** Draws the outline of the shape with the current paint and pen. */
    public abstract void draw(TextBox shape);

    /** Strokes the outline of the shape with the current paint and pen. */
    public abstract void stroke(TextBox shape);

    public abstract void drawPolygon(int[] xPoints, int[] yPoints, int nPoints);

    public abstract boolean drawImage(PaintBase image, int x, int y, int width, int height, Observer observer);

    /** The text settings used to measure text drawn on this canvas. */
    public abstract Settings getSettings();

    public abstract Composite getComposite();

    public abstract void setComposite(Composite composite);

    public abstract void setHints(Map<?, ?> hints);

    public abstract PostProcessor getPostProcessor();

    public abstract void setPostProcessor(PostProcessor transform);

    public abstract void removePostProcessor(PostProcessor transform);

    /** Draws text with its baseline origin at (x, y). */
    public abstract void drawText(String text, float x, float y);

    public abstract void drawText(String text, int x, int y);

    /** Measurements of the font as this canvas draws it. */
    public abstract Metrics getMetrics(Font font);

    public Metrics getMetrics() {
        return getMetrics(getFont());
    }

    public abstract void setPaint(Renderable paint);

    public abstract void setPaint(Color paint);

    public abstract void setStroke(LabelFormat stroke);

    public abstract void setClip(int x, int y, int width, int height);

    public abstract void setFont(Font font);

    public abstract Font getFont();

    public abstract TextBox getShape();

    public abstract void setShape(TextBox shape);
}
