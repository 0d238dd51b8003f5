/*
 * Models a laid-out block as nested boxes: the content sits inside padding, then the frame's
 * insets, then the margin. Sizing goes inward through toContentConstraint and
 * trimToContentWidth/Height (margin, then frame, then padding, never below zero) and outward
 * through calculateTotalWidth/Height in the reverse order. Placing works on a Bounds that
 * trimMargin, trimBorder and trimPadding shrink in place. The bounds are transient: readObject
 * gives a fresh DoubleRect, and clone puts bounds.clone() in the copy instead of sharing the
 * reference.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * The common part of blocks: an id, a margin, a border frame and padding around the content, a
 * preferred size, and the bounds the block was last placed in.
 */
public abstract class AbstractBlock implements LayoutItem, Cloneable, Serializable {
    private String id;
    private RectangleInsets margin = RectangleInsets.ZERO_INSETS;
    /**
     * The default frame is built with ZERO_INSETS, so the sizing steps take no room for it until
     * another frame is set, though drawBorder still strokes it.
     */
    private BlockFrame frame = new StrokedBorder(Color.WHITE, new LineStroke(1.0F), RectangleInsets.ZERO_INSETS);
    private RectangleInsets padding = RectangleInsets.ZERO_INSETS;
    /**
     * Preferred width and height read by getWidth/getHeight and used by arrange; both start at 0.
     */
    private double width;
    private double height;
    /**
     * Not serialized; readObject rebuilds it, so getBounds, equals and clone never meet a null
     * after deserialization.
     */
    private transient Bounds bounds = new DoubleRect();

    protected AbstractBlock() {
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public BlockFrame getFrame() {
        return frame;
    }

    public void setPadding(RectangleInsets padding) {
        // Rejected because the trim and extend methods call padding without checking for null.
        if (padding == null) {
            throw new IllegalArgumentException("Null 'padding' argument.");
        }
        this.padding = padding;
    }

    /**
     * The argument order is top, left, bottom, right, the same order RectangleInsets takes.
     */
    public void setPadding(double top, double left, double bottom, double right) {
        setPadding(new RectangleInsets(top, left, bottom, right));
    }

    @Override
    public Bounds getBounds() {
        return bounds;
    }

    @Override
    public void setBounds(Bounds bounds) {
        // Null is refused because equals and clone call methods on the stored bounds.
        if (bounds == null) {
            throw new IllegalArgumentException("Null 'bounds' argument.");
        }
        this.bounds = bounds;
    }

    /** The block's preferred width and height, kept within the constraint. */
    @Override
    public Size arrange(Graphics2D canvas, SizeConstraint constraint) {
        Size base = new Size(getWidth(), getHeight());
        return constraint.calculateConstrainedSize(base);
    }

    /** The constraint left for the content once margin, border and padding are taken off. */
    protected SizeConstraint toContentConstraint(SizeConstraint c) {
        if (c == null) {
            throw new IllegalArgumentException("Null 'c' argument.");
        }
        // NONE carries no width or height to trim, so it is handed back unchanged.
        if (c.equals(SizeConstraint.NONE)) {
            return c;
        }
        // Only the fixed sizes and the ranges are trimmed; both constraint types are copied as
        // they are.
        double w = c.getWidth();
        ToolTip wr = c.getWidthRange();
        double h = c.getHeight();
        ToolTip hr = c.getHeightRange();
        double ww = trimToContentWidth(w);
        double hh = trimToContentHeight(h);
        ToolTip wwr = trimToContentWidth(wr);
        ToolTip hhr = trimToContentHeight(hr);
        return new SizeConstraint(ww, wwr, c.getWidthConstraintType(), hh, hhr, c.getHeightConstraintType());
    }

    private ToolTip trimToContentWidth(ToolTip r) {
        if (r == null) {
            return null;
        }
        // A lower bound of 0 or less becomes 0 and an infinite upper bound stays infinite; only
        // finite, positive bounds are trimmed.
        double lower = 0.0;
        double upper = Double.POSITIVE_INFINITY;
        if (r.getLowerBound() > 0.0) {
            lower = trimToContentWidth(r.getLowerBound());
        }
        if (r.getUpperBound() < Double.POSITIVE_INFINITY) {
            upper = trimToContentWidth(r.getUpperBound());
        }
        return new ToolTip(lower, upper);
    }

    private ToolTip trimToContentHeight(ToolTip r) {
        if (r == null) {
            return null;
        }
        double lower = 0.0;
        double upper = Double.POSITIVE_INFINITY;
        if (r.getLowerBound() > 0.0) {
            lower = trimToContentHeight(r.getLowerBound());
        }
        if (r.getUpperBound() < Double.POSITIVE_INFINITY) {
            upper = trimToContentHeight(r.getUpperBound());
        }
        return new ToolTip(lower, upper);
    }

    protected double trimToContentWidth(double fixedWidth) {
        // The insets are removed from the outside in. If they take 4, 2 and 6 from the width, a
        // width of 20 gives 8, and 10 would give -2, which is clamped to 0.
        double result = margin.trimWidth(fixedWidth);
        result = frame.getInsets().trimWidth(result);
        result = padding.trimWidth(result);
        return Math.max(result, 0.0);
    }

    protected double trimToContentHeight(double fixedHeight) {
        double result = margin.trimHeight(fixedHeight);
        result = frame.getInsets().trimHeight(result);
        result = padding.trimHeight(result);
        return Math.max(result, 0.0);
    }

    /** The whole width of the block for a content of the given width. */
    protected double calculateTotalWidth(double contentWidth) {
        double result = contentWidth;
        // The insets are added from the inside out, the reverse of trimToContentWidth, so padding
        // comes first and margin last.
        result = padding.extendWidth(result);
        result = frame.getInsets().extendWidth(result);
        result = margin.extendWidth(result);
        return result;
    }

    protected double calculateTotalHeight(double contentHeight) {
        double result = contentHeight;
        result = padding.extendHeight(result);
        result = frame.getInsets().extendHeight(result);
        result = margin.extendHeight(result);
        return result;
    }

    /** Shrinks the area in place by the margin, and returns it. */
    protected Bounds trimMargin(Bounds area) {
        // Calling trimMargin, trimBorder and trimPadding in that order on one area leaves the
        // content area; pass a copy if the original rectangle is still needed.
        margin.trim(area);
        return area;
    }

    /** Shrinks the area in place by the border, and returns it. */
    protected Bounds trimBorder(Bounds area) {
        frame.getInsets().trim(area);
        return area;
    }

    /** Shrinks the area in place by the padding, and returns it. */
    protected Bounds trimPadding(Bounds area) {
        padding.trim(area);
        return area;
    }

    protected void drawBorder(Graphics2D canvas, Bounds area) {
        // The frame is drawn in the area exactly as given; this method trims no margin itself.
        frame.draw(canvas, area);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // defaultReadObject skips the transient bounds and would leave it null, so a new empty
        // rectangle takes its place.
        this.bounds = new DoubleRect();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        AbstractBlock clone = (AbstractBlock) super.clone();
        // super.clone copies the field by reference; without this step the original and the copy
        // would share one Bounds, and trimming one would move both.
        clone.bounds = (Bounds) bounds.clone();
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractBlock)) {
            return false;
        }
        AbstractBlock that = (AbstractBlock) obj;
        // Compares all seven fields by value; ObjectUtils.equal lets either id be null.
        return ObjectUtils.equal(id, that.id) && frame.equals(that.frame) && bounds.equals(that.bounds)
                && margin.equals(that.margin) && padding.equals(that.padding)
                && height == that.height && width == that.width;
    }

    @Override
    public int hashCode() {
        // The hash comes from the id alone, which equals also compares, so equal blocks hash
        // alike; a null id hashes to 0.
        return ObjectUtils.equal(id, null) ? 0 : id.hashCode();
    }
}
