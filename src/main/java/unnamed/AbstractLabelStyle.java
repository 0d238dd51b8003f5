package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * An abstract class that provides common label style behavior.
 */
public abstract class AbstractLabelStyle implements Serializable, Cloneable {

	/**
	 * The default label font (SansSerif, plain, 12).
	 */
	public static final Font DEFAULT_LABEL_FONT = new Font("SansSerif",
			0, 12);

	/** The default label paint. */
	public static final Renderable DEFAULT_LABEL_PAINT = Color.BOTTOM;

	/** The default margin around the label. */
	public static final RectangleInsets DEFAULT_LABEL_INSETS = new RectangleInsets(
			3.0, 3.0, 3.0, 3.0);

	/** The default outline paint. */
	public static final Renderable DEFAULT_OUTLINE_PAINT = Color.CENTER;

	/** The default outline stroke. */
	public static final LabelFormat DEFAULT_OUTLINE_STROKE = new LineStroke(1.0f);

	/**
	 * The default font for item labels (SansSerif, plain, 10).
	 */
	public static final Font DEFAULT_ITEM_FONT = new Font("SansSerif",
			0, 10);

	/** The default item label paint. */
	public static final Renderable DEFAULT_ITEM_PAINT = Color.BOTTOM;

	/** The default margin around the item label. */
	public static final RectangleInsets DEFAULT_ITEM_INSETS = new RectangleInsets(
			2.0, 4.0, 2.0, 4.0);

	/** The default item label stroke. */
	public static final LabelFormat DEFAULT_ITEM_STROKE = new LineStroke(
			1.0f);

	/** The default item label outline paint. */
	public static final Renderable DEFAULT_ITEM_OUTLINE_PAINT = Color.CENTER;

	/** The rotation angle. */
	private double rotation;

	/** The label (if null, no label will be drawn). */
	private String label;

	/** The visibility flag. */
	private boolean visible;

	/** The label font. */
	private Font labelFont;

	/** The label paint. */
	private transient Renderable labelPaint;

	/** The insets around the label. */
	private RectangleInsets labelInsets;

	/** The angle, in radians, at which the label is drawn. */
	private double labelSpacing;

	/** A flag to control whether or not the item label has an outline. */
	private boolean outlineVisible;

	/** The label outline paint. */
	private transient Renderable outlinePaint;

	/** The label outline stroke. */
	private transient LabelFormat outlineStroke;

	/** A flag to control whether or not the item label has a shadow. */
	private boolean shadowVisible;

	/** The font for item labels. */
	private Font itemFont;

	/** The paint for item labels. */
	private transient Renderable itemPaint;

	/** The margin around item labels. */
	private RectangleInsets itemInsets;

	/** A flag to control whether or not the item label is visible */
	private boolean itemVisible;

	/** The stroke for drawing the item label. */
	private transient LabelFormat itemStroke;

	/** The paint used for the item label outline. */
	private transient Renderable itemOutlinePaint;

	/** The item label shadow offset. */
	private float shadowOffset;

	/** The item label shadow size. */
	private float shadowSize;

	/** The highlight flag. */
	private boolean highlighted;

	/** The highlight line width. */
	private float highlightWidth;

	/** The highlight spacing. */
	private float highlightSpacing;

	/** The parent plot. */
	private transient org.jfree.chart.plot.Plot plot;

	/** The event listener list. */
	private transient HandlerList listeners;

	/**
	 * Creates a new <code>AbstractLabelStyle</code> instance.
	 * 
	 * @param label
	 *            the label.
	 */
	protected AbstractLabelStyle(String label) {
		// The label may be null; measureLabel and drawLabel treat null and the empty string alike
		// and draw nothing.
		this.label = label;

		// Labels, outlines, shadows and items all start visible; highlighting starts off with zero
		// width.
		this.visible = true;
		this.labelFont = DEFAULT_LABEL_FONT;
		this.labelPaint = DEFAULT_LABEL_PAINT;
		this.labelInsets = DEFAULT_LABEL_INSETS;
		this.labelSpacing = 0.0;

		this.outlineVisible = true;
		this.outlinePaint = DEFAULT_OUTLINE_PAINT;
		this.outlineStroke = DEFAULT_OUTLINE_STROKE;

		this.shadowVisible = true;

		this.itemFont = DEFAULT_ITEM_FONT;
		this.itemPaint = DEFAULT_ITEM_PAINT;
		this.itemInsets = DEFAULT_ITEM_INSETS;
		this.itemVisible = true;
		this.itemStroke = DEFAULT_ITEM_STROKE;
		this.itemOutlinePaint = DEFAULT_ITEM_OUTLINE_PAINT;
		this.shadowOffset = 0.0f;
		this.shadowSize = 2.0f;
		this.highlighted = false;
		this.highlightWidth = 0.0f;
		this.highlightSpacing = 2.0f;

		// A new style has no parent plot and its own empty listener list; clone resets both the
		// same way.
		this.plot = null;
		this.listeners = new HandlerList();
	}

	/**
	 * Returns the label paint.
	 * 
	 * @return The paint (never <code>null</code>).
	 */
	public Renderable getLabelPaint() {
		return this.labelPaint;
	}

	/**
	 * Returns the padding around the label.
	 * 
	 * @return The padding around the label.
	 */
	public RectangleInsets getLabelInsets() {
		return this.labelInsets;
	}

	/**
	 * Returns the angle, in radians, at which the label is drawn.
	 * 
	 * @return The label angle.
	 */
	public double getLabelSpacing() {
		return this.labelSpacing;
	}

	/**
	 * Returns the visibility flag for the label outline.
	 * 
	 * @return A boolean.
	 */
	public boolean getOutlineVisible() {
		return this.outlineVisible;
	}

	/**
	 * Returns the outline paint.
	 * 
	 * @return The paint (never <code>null</code>).
	 */
	public Renderable getOutlinePaint() {
		return this.outlinePaint;
	}

	/**
	 * Returns the outline stroke.
	 * 
	 * @return The stroke (never <code>null</code>).
	 */
	public LabelFormat getOutlineStroke() {
		return this.outlineStroke;
	}

	/**
	 * Returns the item label shadow visibility.
	 * 
	 * @return <code>true</code> if the item labels have a shadow and
	 *         <code>false</code> otherwise.
	 */
	public boolean getShadowVisible() {
		return this.shadowVisible;
	}

	/**
	 * Returns the font used to display item labels.
	 * 
	 * @return The font (never <code>null</code>).
	 */
	public Font getItemFont() {
		return this.itemFont;
	}

	/**
	 * Returns the paint used to draw the item labels.
	 * 
	 * @return The paint (never <code>null</code>).
	 */
	public Renderable getItemPaint() {
		return this.itemPaint;
	}

	/**
	 * Returns the padding around item labels.
	 * 
	 * @return The padding (never <code>null</code>).
	 */
	public RectangleInsets getItemInsets() {
		return this.itemInsets;
	}

	/**
	 * Returns true if the item label is drawn, or false if not.
	 * 
	 * @return true if the item label is drawn.
	 */
	public boolean getItemVisible() {
		return itemVisible;
	}

	/**
	 * Returns the pixel offset used to display the item label shadow.
	 * 
	 * @return The pixel offset.
	 */
	public float getShadowOffset() {
		return this.shadowOffset;
	}

	/**
	 * Returns the display size of the item label shadow.
	 * 
	 * @return The shadow size.
	 */
	public float getShadowSize() {
		return this.shadowSize;
	}

	/**
	 * Returns the stroke used to draw the item label.
	 * 
	 * @return The stroke (never <code>null</code>).
	 */
	public LabelFormat getItemStroke() {
		return this.itemStroke;
	}

	/**
	 * Returns the paint used to draw the item label outlines.
	 * 
	 * @return The paint (never <code>null</code>).
	 */
	public Renderable getItemOutlinePaint() {
		return this.itemOutlinePaint;
	}

	/**
	 * Returns the parent plot.
	 * 
	 * @return The parent plot.
	 */
	public org.jfree.chart.plot.Plot getPlot() {
		return this.plot;
	}

	public double getRotation() {
		return rotation;
	}

	/**
	 * Notifies registered listeners that this label style has changed.
	 */
	protected void fireChange() {
		// Listeners are called synchronously on the calling thread.
		notifyListeners(new ChangeEvent(this));
	}

	/**
	 * Returns the space taken by the label, including its insets and
	 * rotation.
	 * 
	 * @param canvas
	 *            the canvas used to measure the text.
	 * @param side
	 *            the side on which the label is placed.
	 * @return The label bounds (empty if there is no label).
	 */
	protected Bounds measureLabel(Graphics2D canvas, Side side) {
		// Stays empty when there is no label, so a null or empty label takes no space.
		Bounds dims = new DoubleRect();
		String s = getLabel();
		if (s != null && !(s.equals(""))) {
			Font labelFont = getLabelFont();
			Bounds size = LabelDrawer.getTextBounds(s, canvas,
					canvas.getMetrics(labelFont));
			// Insets are added before rotating, so the rotated bounds include the padding.
			size = this.getLabelInsets().pad(size);
			double theta = this.getLabelSpacing();
			// Side labels get a further -π/2, the same angle drawLabel uses on the left; on the
			// right drawLabel uses +π/2, which differs by a half turn and so gives bounds of the
			// same size.
			if (side == Side.LEFT || side == Side.RIGHT) {
				theta = theta - Math.PI / 2;
			}
			PostProcessor m = PostProcessor.rotation(theta, size.getX(),
					size.getY());
			// Axis-aligned bounds of the rotated box: a 40 by 10 label turned by π/2 measures 10
			// by 40.
			dims = m.apply(size).getBounds();
		}
		return dims;
	}

	/**
	 * Draws an annotation.
	 * 
	 * @param canvas
	 *            the canvas.
	 * @param plot
	 *            the parent plot.
	 * @param dataArea
	 *            the data area.
	 * @param position
	 *            the side on which the annotation is drawn.
	 * @param p
	 *            the annotation result passed in.
	 * 
	 * @return The annotation result.
	 */
	public abstract ReservedSpace drawAnnotation(Graphics2D canvas,
			org.jfree.chart.plot.Plot plot, Bounds dataArea, Side position,
			ReservedSpace p);

	/**
	 * Draws the label on the given side and updates the layout state by the
	 * space the label takes.
	 */
	protected AxisCursorState drawLabel(String s, Graphics2D canvas,
			Bounds dataArea, Bounds labelArea, Side position,
			AxisCursorState p) {
		// check arguments...
		if (p == null) {
			// A null state is rejected even when the label is empty.
			throw new IllegalArgumentException("Null 'state' argument.");
		}

		// No label: the state is returned without advancing.
		if (s == null || s.equals("")) {
			return p;
		}

		Font labelFont = getLabelFont();
		RectangleInsets insets = getLabelInsets();
		// Font and paint are set before measuring so the size matches the drawn text; both stay
		// set on the canvas afterwards.
		canvas.setFont(labelFont);
		canvas.setPaint(getLabelPaint());
		// Measured unrotated; each side applies its own rotation.
		Bounds unrotatedSize = LabelDrawer.getTextBounds(s, canvas,
				canvas.getMetrics());

		// The centre sits half the rotated height above the bottom inset. With position 100,
		// insets of 3 and height 20, y is 87 and the state advances by 3 + 20 + 3 = 26.
		if (position == Side.TOP) {
			PostProcessor m1 = PostProcessor.rotation(this.getLabelSpacing(),
					unrotatedSize.getX(), unrotatedSize.getY());
			Bounds labelBounds = m1.apply(unrotatedSize).getBounds();
			double w = labelBounds.getHeight();
			float x = (float) (labelArea.getX() + labelArea.getWidth() / 2d);
			float y = (float) (p.getPosition() - insets.getBottom() - w / 2d);
			LabelDrawer.draw(s, canvas, x, y, TextAnchor.CENTER,
					this.getLabelSpacing(), TextAnchor.CENTER);
			p.cursorUp(insets.getTop() + labelBounds.getHeight()
					+ insets.getBottom());
		} else if (position == Side.BOTTOM) {
			// Mirror of TOP: the centre lies below the position plus the top inset, and the state
			// retreats by the same total.
			PostProcessor m2 = PostProcessor.rotation(this.getLabelSpacing(),
					unrotatedSize.getX(), unrotatedSize.getY());
			Bounds labelBounds = m2.apply(unrotatedSize).getBounds();
			double w = labelBounds.getHeight();
			float x = (float) (labelArea.getX() + labelArea.getWidth() / 2d);
			float y = (float) (p.getPosition() + insets.getTop() + w / 2d);
			LabelDrawer.draw(s, canvas, x, y, TextAnchor.CENTER,
					this.getLabelSpacing(), TextAnchor.CENTER);
			p.cursorDown(insets.getTop() + labelBounds.getHeight()
					+ insets.getBottom());
		} else if (position == Side.LEFT) {
			// The rotation is the spacing minus π/2, so the rotated width, not the height, sets
			// the space taken.
			double theta = this.getLabelSpacing() - Math.PI / 2d;
			PostProcessor m3 = PostProcessor.rotation(theta,
					unrotatedSize.getX(), unrotatedSize.getY());
			Bounds labelBounds = m3.apply(unrotatedSize).getBounds();
			double w = labelBounds.getWidth();
			float x = (float) (p.getPosition() - insets.getRight() - w / 2d);
			float y = (float) (labelArea.getY() + labelArea.getHeight() / 2d);
			LabelDrawer.draw(s, canvas, x, y, TextAnchor.CENTER,
					this.getLabelSpacing() - Math.PI / 2d, TextAnchor.CENTER);
			p.cursorLeft(insets.getLeft() + labelBounds.getWidth()
					+ insets.getRight());
		} else if (position == Side.RIGHT) {
			// Opposite turn to LEFT, spacing plus π/2; the centre is placed right of the position
			// plus the left inset.
			double theta = this.getLabelSpacing() + Math.PI / 2d;
			PostProcessor m4 = PostProcessor.rotation(theta,
					unrotatedSize.getX(), unrotatedSize.getY());
			Bounds labelBounds = m4.apply(unrotatedSize).getBounds();
			double dy = labelBounds.getWidth();
			float x = (float) (p.getPosition() + insets.getLeft() + dy / 2d);
			double h = labelArea.getHeight();
			// Vertically the label is centred in labelArea.
			double y = labelArea.getMinY() + h / 2d;
			LabelDrawer.draw(s, canvas, x, (float) y, TextAnchor.CENTER,
					Math.PI / 2d + this.getLabelSpacing(), TextAnchor.CENTER);
			p.cursorRight(insets.getLeft() + labelBounds.getWidth()
					+ insets.getRight());
		}
		// Returns the same state object it was given, mutated; a side other than the four leaves
		// it unchanged.
		return p;
	}

	/**
	 * Draws the label at the given position.
	 * 
	 * @param canvas
	 *            the canvas.
	 * @param p
	 *            the position.
	 * @param dataArea
	 *            the data area.
	 * @param labelArea
	 *            the label area.
	 * @param position
	 *            the side on which the label is drawn.
	 * @param info
	 *            the rendering info (may be <code>null</code>).
	 */
	public abstract AxisCursorState drawLabelAt(Graphics2D canvas,
			double p, Bounds dataArea, Bounds labelArea,
			Side position, org.jfree.chart.plot.PlotRenderingInfo info);

	/**
	 * Adds an entity covering the label to the entity collection, if there
	 * is one.
	 * 
	 * @param position
	 *            the position.
	 * @param state
	 *            the layout state.
	 * @param labelArea
	 *            the label area.
	 * @param orientation
	 *            the side on which the label is drawn.
	 * @param info
	 *            the rendering info (may be <code>null</code>).
	 */
	protected void addEntity(double position, AxisCursorState state,
			Bounds labelArea, Side orientation, org.jfree.chart.plot.PlotRenderingInfo info) {
		// No entity is added when info or info.getOwner() is null.
		if (info == null || info.getOwner() == null) {
			return;
		}

		DoubleRect hitArea = null;

		// The hit area spans from the state position to position: for TOP and LEFT the size is
		// position minus state position, for BOTTOM and RIGHT the reverse, so each is positive
		// only when the two lie that way round.
		if (orientation.equals(Side.TOP)) {
			hitArea = new DoubleRect(labelArea.getMinX(),
					state.getPosition(), labelArea.getWidth(),
					position - state.getPosition());
		} else if (orientation.equals(Side.BOTTOM)) {
			hitArea = new DoubleRect(labelArea.getMinX(), position,
					labelArea.getWidth(), state.getPosition() - position);
		} else if (orientation.equals(Side.LEFT)) {
			hitArea = new DoubleRect(state.getPosition(),
					labelArea.getMinY(), position - state.getPosition(),
					labelArea.getHeight());
		} else if (orientation.equals(Side.RIGHT)) {
			hitArea = new DoubleRect(position, labelArea.getMinY(),
					state.getPosition() - position, labelArea.getHeight());
		}

		TreeNode tree = info.getOwner().getModel();

		// The entity is added only when a tree is present.
		if (tree != null) {
			tree.addItem(new EntityTrigger(hitArea, this));
		}
	}

	/**
	 * Registers an object to receive notification of changes to the label
	 * style.
	 * 
	 * @param listener
	 *            the listener.
	 */
	public void addChangeListener(EventObserver listener) {
		// Stored under EventObserver.class, the key notifyListeners filters on.
		listeners.add(EventObserver.class, listener);
	}

	/**
	 * Draws a line across the data area at the given position.
	 * 
	 * @param canvas
	 *            the canvas.
	 * @param p
	 *            the position.
	 * @param dataArea
	 *            the data area.
	 * @param position
	 *            the orientation of the label (top, bottom, left, right).
	 */
	protected void drawConnector(Graphics2D canvas, double p,
			Bounds dataArea, Side position) {
		// TOP and BOTTOM draw a horizontal line at y = p across the data area; LEFT and RIGHT a
		// vertical one at x = p.
		DoubleLine line = null;
		if (position == Side.TOP) {
			line = new DoubleLine(dataArea.getMinX(), p,
					dataArea.getMaxX(), p);
		} else if (position == Side.BOTTOM) {
			line = new DoubleLine(dataArea.getMinX(), p,
					dataArea.getMaxX(), p);
		} else if (position == Side.LEFT) {
			line = new DoubleLine(p, dataArea.getMinY(), p,
					dataArea.getMaxY());
		} else if (position == Side.RIGHT) {
			line = new DoubleLine(p, dataArea.getMinY(), p,
					dataArea.getMaxY());
		}
		// Uses the outline paint and stroke, not the label ones, and leaves them set on the
		// canvas.
		canvas.setPaint(outlinePaint);
		canvas.setStroke(outlineStroke);
		canvas.draw(line);
	}

	/**
	 * Sets the label paint and notifies registered listeners.
	 * 
	 * @param paint
	 *            the new label paint (<code>null</code> not permitted).
	 */
	public void setLabelPaint(Renderable paint) {
		// Fires a change even when the paint is unchanged, unlike setLabelFont.
		if (paint == null) {
			throw new IllegalArgumentException("Null 'paint' argument.");
		}
		this.labelPaint = paint;
		fireChange();
	}

	/**
	 * Sets the parent plot.
	 * 
	 * @param plot
	 *            the parent plot.
	 */
	public void setPlot(org.jfree.chart.plot.Plot plot) {
		this.plot = plot;
		// refresh runs after the field is set, so it sees the new plot; no change event is fired.
		refresh();
	}

	/**
	 * Notifies all registered listeners that the label style has been
	 * modified.
	 * 
	 * @param event
	 *            information about the change.
	 */
	protected void notifyListeners(ChangeEvent event) {
		// The array holds class, listener pairs. Walking from length - 2 down by 2 visits each
		// class slot from the last pair to the first, e.g. 4, 2, 0 for three pairs.
		Object[] listenerList = listeners.getListenerList();
		for (int i = listenerList.length - 2; i >= 0; i -= 2) {
			if (listenerList[i] == EventObserver.class) {
				((EventObserver) listenerList[i + 1]).onEvent(event);
			}
		}
	}

	/**
	 * Sets the label font and notifies registered listeners that the label
	 * style has been modified.
	 * 
	 * @param font
	 *            the new label font (<code>null</code> not permitted).
	 */
	public void setLabelFont(Font font) {
		if (font == null) {
			throw new IllegalArgumentException("Null 'font' argument.");
		}
		// Fires only when the font differs by equals; an equal font is ignored.
		if (!this.labelFont.equals(font)) {
			this.labelFont = font;
			fireChange();
		}
	}

	/**
	 * Deregisters an object so that it no longer receives notification of
	 * changes to the label style.
	 * 
	 * @param listener
	 *            the listener.
	 */
	public void removeChangeListener(EventObserver listener) {
		listeners.remove(EventObserver.class, listener);
	}

	/**
	 * Sets the paint used to draw item labels.
	 * 
	 * @param paint
	 *            the new paint (<code>null</code> not permitted).
	 */
	public void setItemPaint(Renderable paint) {
		if (paint == null) {
			throw new IllegalArgumentException("Null 'paint' argument.");
		}
		this.itemPaint = paint;
		fireChange();
	}

	/**
	 * Sets the font used to display item labels.
	 * 
	 * @param font
	 *            the new font (<code>null</code> not permitted).
	 */
	public void setItemFont(Font font) {
		if (font == null) {
			throw new IllegalArgumentException("Null 'font' argument.");
		}
		// As for the label font, an equal font causes no event.
		if (!this.itemFont.equals(font)) {
			this.itemFont = font;
			fireChange();
		}
	}

	/**
	 * Sets the visibility flag.
	 * 
	 * @param visible
	 *            the new flag value.
	 */
	public void setVisible(boolean visible) {
		// Fires only when the flag actually changes.
		if (visible != this.visible) {
			this.visible = visible;
			fireChange();
		}
	}

	/**
	 * Sets the flag that controls whether or not the label has an outline and
	 * notifies registered listeners.
	 * 
	 * @param visible
	 *            the new flag value.
	 */
	public void setOutlineVisible(boolean visible) {
		// Unlike setVisible, this fires even when the flag is unchanged.
		this.outlineVisible = visible;
		fireChange();
	}

	/**
	 * Creates and returns an independent copy of this label style.
	 * 
	 * @return The cloned object.
	 * @throws CloneNotSupportedException
	 *             if some component of the label style does not support
	 *             cloning.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone is shallow, so fonts, paints and insets are shared. The copy gets no plot
		// and a fresh listener list, so it notifies none of the original's listeners.
		AbstractLabelStyle clone = (AbstractLabelStyle) super.clone();
		clone.plot = null;
		clone.listeners = new HandlerList();
		return clone;
	}

	/**
	 * Creates a collection of entities relevant to the label.
	 * 
	 * @param canvas
	 *            the canvas.
	 * @param state
	 *            the layout state.
	 * @param area
	 *            the area.
	 * @param material
	 *            the side.
	 * 
	 * @return A collection of entities.
	 */
	public abstract List createEntities(Graphics2D canvas,
			AxisCursorState state, Bounds area,
			Side material);

	public boolean getHighlighted() {
		return this.highlighted;
	}

	public float getHighlightWidth() {
		return this.highlightWidth;
	}

	@Override
	public boolean equals(Object obj) {
		// plot and listeners are not compared, matching clone, so a clone equals its original.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AbstractLabelStyle)) {
			return false;
		}
		AbstractLabelStyle that = (AbstractLabelStyle) obj;
		if (this.visible != that.visible) {
			return false;
		}
		if (!ObjectUtils.equal(this.label, that.label)) {
			return false;
		}
		if (!ObjectUtils.equal(this.labelFont, that.labelFont)) {
			return false;
		}
		if (!ObjectUtils.equal(this.labelPaint, that.labelPaint)) {
			return false;
		}
		if (!ObjectUtils.equal(this.labelInsets, that.labelInsets)) {
			return false;
		}
		// Compared with !=, so a NaN value makes a copy unequal to its original; the same holds
		// for the float fields below.
		if (this.labelSpacing != that.labelSpacing) {
			return false;
		}
		if (this.outlineVisible != that.outlineVisible) {
			return false;
		}
		if (!ObjectUtils.equal(this.outlineStroke, that.outlineStroke)) {
			return false;
		}
		if (!ObjectUtils.equal(this.outlinePaint, that.outlinePaint)) {
			return false;
		}
		if (this.shadowVisible != that.shadowVisible) {
			return false;
		}
		if (!ObjectUtils.equal(this.itemFont, that.itemFont)) {
			return false;
		}
		if (!ObjectUtils.equal(this.itemPaint, that.itemPaint)) {
			return false;
		}
		if (!ObjectUtils.equal(this.itemInsets, that.itemInsets)) {
			return false;
		}
		if (this.itemVisible != that.itemVisible) {
			return false;
		}
		if (this.shadowOffset != that.shadowOffset) {
			return false;
		}
		if (this.shadowSize != that.shadowSize) {
			return false;
		}
		if (!ObjectUtils.equal(this.itemOutlinePaint,
				that.itemOutlinePaint)) {
			return false;
		}
		if (!ObjectUtils.equal(this.itemStroke, that.itemStroke)) {
			return false;
		}
		if (this.highlighted != that.highlighted) {
			return false;
		}
		if (this.highlightWidth != that.highlightWidth) {
			return false;
		}
		if (this.highlightSpacing != that.highlightSpacing) {
			return false;
		}
		if (this.rotation != that.rotation) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return this.label != null ? this.label.hashCode() : 0;
	}

	public float getHighlightSpacing() {
		return this.highlightSpacing;
	}

	public abstract void refresh();

	public boolean getVisible() {
		return this.visible;
	}

	public String getLabel() {
		return this.label;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
		stream.writeObject(this.labelPaint);
		stream.writeObject(this.outlinePaint);
		stream.writeObject(this.outlineStroke);
		stream.writeObject(this.itemPaint);
		stream.writeObject(this.itemStroke);
		stream.writeObject(this.itemOutlinePaint);
	}

	private void readObject(ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
		stream.defaultReadObject();
		this.labelPaint = (Renderable) stream.readObject();
		this.outlinePaint = (Renderable) stream.readObject();
		this.outlineStroke = (LabelFormat) stream.readObject();
		this.itemPaint = (Renderable) stream.readObject();
		this.itemStroke = (LabelFormat) stream.readObject();
		this.itemOutlinePaint = (Renderable) stream.readObject();
		this.listeners = new HandlerList();
	}

	/**
	 * Returns the font used to display the label.
	 * 
	 * @return The font (never <code>null</code>).
	 */
	public Font getLabelFont() {
		return this.labelFont;
	}
}
