/*
 * Keeps a text with its font and paint, and builds a fresh label from them each time it is
 * measured or drawn. Changes through setFont or setPaint therefore show on the next arrange or
 * draw. arrange grows the label's size by calculateTotalWidth and calculateTotalHeight, and draw
 * trims margin, border and padding off again before drawing the label.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A title showing one line of text, centred in the area it is given.
 */
public class ChartTitle extends TitleBase {

    public static final Font DEFAULT_FONT = new Font("SansSerif", 1, 18);

    private String text;

    private Font font = DEFAULT_FONT;

    private transient Renderable paint = Color.BLACK;

    public ChartTitle(String text) {
        if (text == null) {
            throw new IllegalArgumentException("Null 'text' argument.");
        }
        this.text = text;
    }

    public void setFont(Font font) {
        if (font == null) {
            throw new IllegalArgumentException("Null 'font' argument.");
        }
        this.font = font;
        notifyListeners(new TitleChangeEvent(this));
    }

    public void setPaint(Renderable paint) {
        if (paint == null) {
            throw new IllegalArgumentException("Null 'paint' argument.");
        }
        this.paint = paint;
        notifyListeners(new TitleChangeEvent(this));
    }

    private StyledLabel createLabel() {
        return new StyledLabel(this.text, this.font, this.paint);
    }

    @Override
    public Size arrange(Graphics2D canvas, SizeConstraint constraint) {
        Size size = createLabel().arrange(canvas, constraint);
        return new Size(calculateTotalWidth(size.getWidth()), calculateTotalHeight(size.getHeight()));
    }

    @Override
    public Object draw(Graphics2D canvas, Bounds area, Object params) {
        // The area is cloned, so trimming works on a copy and not on the caller's rectangle. The
        // border is drawn inside the margin, and the label inside the border and padding.
        Bounds content = trimMargin((Bounds) area.clone());
        drawBorder(canvas, content);
        content = trimPadding(trimBorder(content));
        return createLabel().draw(canvas, content, params);
    }

    /**
     * The paint is transient, so it is written by hand after the default fields, and readObject
     * must read it back in the same order.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(this.paint);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.paint = (Renderable) stream.readObject();
    }
}
