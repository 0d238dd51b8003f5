package unnamed;

/**
 * Measurements of one font as drawn on a canvas.
 */
public abstract class Metrics {
    protected final Font font;

    protected Metrics(Font font) {
        this.font = font;
    }

    public abstract int getAscent();

    public abstract int getDescent();

    public abstract int getLeading();

    /** Ascent, descent and leading together: the distance between two lines. */
    public abstract int getHeight();

    /** The advance width of the text in pixels. */
    public abstract int measureWidth(String text);
}
