/*
 * Draws a border as up to four straight lines inside an area, using a paint, a stroke and insets.
 * The constructor rejects any null argument. Paint and stroke are transient, so writeObject writes
 * them after the default fields, and readObject reads them back in that same order. equals
 * compares all three values.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class StrokedBorder implements Serializable, BlockFrame {

	/**
	 * Transient, like stroke; writeObject writes both after the insets.
	 */
	private transient Renderable paint;

	private transient LabelFormat stroke;

	private RectangleInsets insets;

	public StrokedBorder() {
		// Default border: the default color, a stroke width of 1 and an inset of 1 on every side.
		this(Color.DEFAULT, new LineStroke(1.0F), new RectangleInsets(1.0, 1.0, 1.0, 1.0));
	}

	public StrokedBorder(final Renderable apaint, final LabelFormat astroke, final RectangleInsets ainsets) {

		super();

		if (apaint == null) {
			throw new IllegalArgumentException("Null 'paint' argument.");
		}
		if (astroke == null) {
			throw new IllegalArgumentException("Null 'stroke' argument.");
		}
		if (ainsets == null) {
			throw new IllegalArgumentException("Null 'insets' argument.");
		}
		this.paint = apaint;
		this.stroke = astroke;
		this.insets = ainsets;

	}

	public Renderable getPaint() {
		return this.paint;
	}

	@Override
	public void draw(final Graphics2D g2, final Bounds area) {
		final double w = area.getWidth();
		final double h = area.getHeight();
		// An area with zero or negative width or height draws nothing.
		if (w <= 0.0 || h <= 0.0) {
			return;
		}
		// Top and bottom insets are resolved against the height, and left and right against the
		// width.
		final double top = this.insets.top(h);
		final double bottom = this.insets.bottom(h);
		final double left = this.insets.left(w);
		final double right = this.insets.right(w);
		// Each line sits halfway into its inset band. For example, with x = 0, w = 100 and left =
		// right = 4, this gives x0 = 2 and x1 = 98.
		final double x0 = area.getX() + left / 2.0;
		final double x1 = area.getX() + w - right / 2.0;
		// y0 is the bottom line, because y grows downward, and y1 is the top line.
		final double y0 = area.getY() + h - bottom / 2.0;
		final double y1 = area.getY() + top / 2.0;
		g2.setPaint(getPaint());
		g2.setStroke(getStroke());
		// One line object is reused for all four sides, and a side is drawn only when its inset is
		// positive.
		final Crossing line = new DoubleLine();
		if (top > 0) {
			line.setLine(x0, y1, x1, y1);
			g2.draw(line);
		}
		if (bottom > 0) {
			line.setLine(x0, y0, x1, y0);
			g2.draw(line);
		}
		if (left > 0) {
			line.setLine(x0, y0, x0, y1);
			g2.draw(line);
		}
		if (right > 0) {
			line.setLine(x1, y0, x1, y1);
			g2.draw(line);
		}
	}

	@Override
	public RectangleInsets getInsets() {
		return this.insets;
	}

	public LabelFormat getStroke() {
		return this.stroke;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StrokedBorder)) {
			return false;
		}
		final StrokedBorder that = (StrokedBorder) obj;
		if (!ObjectUtils.equal(this.paint, that.paint)) {
			return false;
		}
		if (!ObjectUtils.equal(this.stroke, that.stroke)) {
			return false;
		}
		if (!this.insets.equals(that.insets)) {
			return false;
		}
		return true;
	}

	private void writeObject(final ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
		stream.writeObject(this.paint);
		stream.writeObject(this.stroke);
	}

	/**
	 * The reads must follow writeObject's order, paint first and then stroke, or the casts fail.
	 */
	private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
		this.paint = (Renderable) stream.readObject();
		this.stroke = (LabelFormat) stream.readObject();
	}

}
