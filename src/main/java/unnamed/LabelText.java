/*
 * Collects lines one by one and lays them out as a stacked block: measure sizes the block in the
 * text's font, and draw uses that size to move the block from its anchor point before drawing line
 * after line, each centred within the widest. Lines keep the order they were added in and may
 * repeat; an empty list measures 0 by 0 and draws nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines of text in one font and paint, measured and drawn as a block.
 */
public class LabelText {
    private final List<String> lines = new ArrayList<>();
    private final Font font;
    private final Renderable paint;

    public LabelText(Font font, Renderable paint) {
        this.font = font;
        this.paint = paint;
    }

    public void addLine(String text) {
        lines.add(text);
    }

    /** The width of the longest line and the height of all lines. */
    public Size measure(Graphics2D g2) {
        // A null font leaves g2's current font in use; either way the font stays set on g2
        // afterwards, which draw relies on when it reads metrics right after measuring.
        if (font != null) {
            g2.setFont(font);
        }
        Metrics metrics = g2.getMetrics();
        double width = 0.0;
        for (String line : lines) {
            width = Math.max(width, metrics.measureWidth(line));
        }
        // The height is one metrics height per line, e.g. three lines at 12 give 36.
        return new Size(width, (double) metrics.getHeight() * lines.size());
    }

    /** Draws the lines, centred on each other, with the anchor point of the block at (x, y). */
    public void draw(Graphics2D g2, float x, float y, LabelAnchor anchor) {
        Size size = measure(g2);
        Metrics metrics = g2.getMetrics();
        // A null paint leaves g2's current paint in use.
        if (paint != null) {
            g2.setPaint(paint);
        }
        double left = x;
        double top = y;
        switch (anchor) {
            case TOP_CENTER:
            case CENTER:
            case BOTTOM_CENTER:
                left -= size.getWidth() / 2.0;
                break;
            case TOP_RIGHT:
            case CENTER_RIGHT:
            case BOTTOM_RIGHT:
                left -= size.getWidth();
                break;
            // Left anchors keep x as the left edge; likewise top anchors below keep y as the top.
            default:
                break;
        }
        switch (anchor) {
            case CENTER_LEFT:
            case CENTER:
            case CENTER_RIGHT:
                top -= size.getHeight() / 2.0;
                break;
            case BOTTOM_LEFT:
            case BOTTOM_CENTER:
            case BOTTOM_RIGHT:
                top -= size.getHeight();
                break;
            default:
                break;
        }
        double lineTop = top;
        for (String line : lines) {
            double lineWidth = metrics.measureWidth(line);
            float lineX = (float) (left + (size.getWidth() - lineWidth) / 2.0);
            // drawText takes a baseline, so each line's top is moved down by the ascent.
            float baseline = (float) (lineTop + metrics.getAscent());
            g2.drawText(line, lineX, baseline);
            lineTop += metrics.getHeight();
        }
    }
}
