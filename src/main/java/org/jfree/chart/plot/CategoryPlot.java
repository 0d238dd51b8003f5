/*
 * Draws one dataset with one renderer against a category axis and a number axis. The constructor
 * links each non-null axis and the renderer back to the plot with setPlot and configures the
 * number axis. draw trims the area by the insets, lets both axes reserve space, shrinks what is
 * left to the data area, fills the background, draws the axes and the range grid lines, runs the
 * renderer over every item under the foreground alpha, and draws the outline last. Paints and pens
 * are transient: only the background paint is written out, and the rest are reset to their
 * defaults on reading.
 */
package org.jfree.chart.plot;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import unnamed.AlphaComposite;
import unnamed.AxisCursorState;
import unnamed.AxisLocation;
import unnamed.Bounds;
import unnamed.Graphics2D;
import unnamed.CategoryPlacement;
import unnamed.ChartData;
import unnamed.Composite;
import unnamed.ItemCollection;
import unnamed.ItemSource;
import unnamed.LabelFormat;
import unnamed.LabelItem;
import unnamed.LineStroke;
import unnamed.NumberAxis;
import unnamed.Color;
import unnamed.RangeAxis;
import unnamed.RectangleInsets;
import unnamed.RenderState;
import unnamed.Renderable;
import unnamed.ReservedSpace;
import unnamed.SeriesRenderer;
import unnamed.Side;
import unnamed.ToolTip;
import unnamed.ValueTick;

/**
 * The category plot: one dataset drawn by one renderer against a category axis and a number
 * axis, with range grid lines behind the items.
 */
public class CategoryPlot extends Plot implements ItemSource, Cloneable, Serializable {

    /**
     * May be null; draw, getItems and getDataRange then skip the data.
     */
    private ChartData dataset;

    private CategoryPlacement domainAxis;

    private NumberAxis rangeAxis;

    private SeriesRenderer renderer;

    private PlotOrientation orientation = PlotOrientation.VERTICAL;

    /**
     * Resolved against the orientation: VERTICAL with BOTTOM_OR_LEFT gives Side.BOTTOM, and the
     * range axis's TOP_OR_LEFT is resolved as if HORIZONTAL, giving Side.LEFT.
     */
    private AxisLocation domainAxisLocation = AxisLocation.BOTTOM_OR_LEFT;

    private AxisLocation rangeAxisLocation = AxisLocation.TOP_OR_LEFT;

    /**
     * Transient like the other paints and pens; writeObject writes this one explicitly, so it
     * alone keeps its value through serialization.
     */
    private transient Renderable backgroundPaint = Color.WHITE;

    private transient Renderable outlinePaint = Color.GRAY;

    private transient LabelFormat outlineStroke = new LineStroke(0.5f);

    /**
     * Applied with SRC_OVER only while the renderer draws items; 1.0 leaves them opaque.
     */
    private float foregroundAlpha = 1.0f;

    /**
     * Trimmed off the whole area before the axes reserve their space.
     */
    private RectangleInsets insets = new RectangleInsets(4.0, 8.0, 4.0, 8.0);

    private boolean rangeGridlinesVisible = true;

    private transient Renderable rangeGridlinePaint = Color.LIGHT_GRAY;

    private transient LabelFormat rangeGridlineStroke = new LineStroke(0.5f);

    private DefaultDrawingSupplier drawingSupplier = new DefaultDrawingSupplier();

    public CategoryPlot(ChartData dataset, CategoryPlacement domainAxis, NumberAxis rangeAxis, SeriesRenderer renderer) {
        this.dataset = dataset;
        this.domainAxis = domainAxis;
        // A null axis or renderer is accepted here; every use in draw checks for null first.
        if (domainAxis != null) {
            domainAxis.setPlot(this);
        }
        this.rangeAxis = rangeAxis;
        if (rangeAxis != null) {
            rangeAxis.setPlot(this);
        }
        this.renderer = renderer;
        if (renderer != null) {
            renderer.setPlot(this);
        }
        // Runs after all the fields are set, so the axis is configured with this plot already
        // linked.
        configureRangeAxes();
    }

    /** The orientation. */
    public PlotOrientation getOrientation() {
        return this.orientation;
    }

    /** Sets the orientation. */
    public void setOrientation(PlotOrientation orientation) {
        // Rejected here because edge resolution throws on a null orientation, which would
        // otherwise surface only at draw time.
        if (orientation == null) {
            throw new IllegalArgumentException("Null 'orientation' argument.");
        }
        this.orientation = orientation;
    }

    /** The category axis. */
    public CategoryPlacement getDomainAxis() {
        return this.domainAxis;
    }

    /** The number axis. */
    public NumberAxis getRangeAxis() {
        return this.rangeAxis;
    }

    /** The range axis of the dataset with the given index. */
    public RangeAxis getRangeAxisForDataset(int index) {
        // The index is ignored: every index gets the single number axis.
        return this.rangeAxis;
    }

    /** The dataset with the given index; this plot holds one, at index 0. */
    public ChartData getDataset(int index) {
        return index == 0 ? this.dataset : null;
    }

    /** The index of the dataset, or -1. */
    public int indexOf(ChartData data) {
        // Compares by identity, so an equal but distinct dataset, or null, gives -1.
        return data != null && data == this.dataset ? 0 : -1;
    }

    /** The renderer. */
    public SeriesRenderer getRenderer() {
        return this.renderer;
    }

    /** The edge of the category axis. */
    public Side getDomainAxisEdge() {
        return Plot.resolveDomainAxisLocation(this.domainAxisLocation, this.orientation);
    }

    /** The edge of the number axis. */
    public Side getRangeAxisEdge() {
        return Plot.resolveRangeAxisLocation(this.rangeAxisLocation, this.orientation);
    }

    /** Sets the background paint (null for none). */
    public void setBackgroundPaint(Renderable paint) {
        this.backgroundPaint = paint;
    }

    /** Sets the alpha of the items. */
    public void setForegroundAlpha(float alpha) {
        this.foregroundAlpha = alpha;
    }

    /** The alpha of the items. */
    public float getForegroundAlpha() {
        return this.foregroundAlpha;
    }

    /** The outline paint. */
    public Renderable getOutlinePaint() {
        return this.outlinePaint;
    }

    /** The drawing supplier the renderer takes series paints from. */
    public DefaultDrawingSupplier getDrawingSupplier() {
        return this.drawingSupplier;
    }

    /** Sets the drawing supplier. */
    public void setDrawingSupplier(DefaultDrawingSupplier supplier) {
        this.drawingSupplier = supplier;
    }

    /**
     * The range the data takes as the renderer draws it, or null.
     */
    public ToolTip getDataRange(RangeAxis axis) {
        // Null unless the axis is this plot's own number axis (by identity) and both renderer and
        // dataset exist; the renderer then works the value out from the dataset.
        if (axis != this.rangeAxis || this.renderer == null || this.dataset == null) {
            return null;
        }
        return this.renderer.getItemFillPaint(this.dataset);
    }

    public void rendererChanged() {
        // Reconfigures the number axis so its range follows the renderer's new output.
        configureRangeAxes();
    }

    public void configureRangeAxes() {
        if (this.rangeAxis != null) {
            this.rangeAxis.configure();
        }
    }

    /**
     * One legend item per series of the dataset.
     */
    @Override
    public ItemCollection getItems() {
        ItemCollection result = new ItemCollection();
        // An empty collection, never null, when there is nothing to describe.
        if (this.dataset == null || this.renderer == null) {
            return result;
        }
        // Rows are the series and the dataset index is always 0; a null item is dropped, so 3 rows
        // with a null for row 1 give 2 items.
        for (int series = 0; series < this.dataset.getRowCount(); series++) {
            LabelItem item = this.renderer.getLegendItem(0, series);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Draws the plot into the area: background, axes, grid lines, then the items.
     */
    public void draw(Graphics2D g2, Bounds area, PlotRenderingInfo info) {
        // A zero or negative size draws nothing at all, not even the background.
        if (area.getWidth() <= 0.0 || area.getHeight() <= 0.0) {
            return;
        }
        Bounds inner = this.insets.inset(area);
        // Configured again so the axis range matches the data as it is now.
        configureRangeAxes();

        // Space accumulates: the category axis reserves first, the number axis adds to it, and
        // shrink removes the total from the inset area.
        ReservedSpace space = new ReservedSpace();
        Side domainEdge = getDomainAxisEdge();
        Side rangeEdge = getRangeAxisEdge();
        if (this.domainAxis != null) {
            space = this.domainAxis.drawAnnotation(g2, this, inner, domainEdge, space);
        }
        if (this.rangeAxis != null) {
            space = this.rangeAxis.drawAnnotation(g2, this, inner, rangeEdge, space);
        }
        Bounds dataArea = space.shrink(inner, null);

        if (this.backgroundPaint != null) {
            g2.setPaint(this.backgroundPaint);
            g2.fill(dataArea);
        }

        if (this.rangeAxis != null) {
            // The returned state carries the ticks the grid lines are drawn at; drawing them
            // before the items keeps the lines behind the data.
            AxisCursorState state = this.rangeAxis.drawLabelAt(g2, Side.coordinate(dataArea, rangeEdge) + 0.0,
                    dataArea, inner, rangeEdge, info);
            if (this.rangeGridlinesVisible && state.getTicks() != null) {
                drawRangeGridlines(g2, dataArea, state.getTicks());
            }
        }
        if (this.domainAxis != null) {
            this.domainAxis.drawLabelAt(g2, Side.coordinate(dataArea, domainEdge), dataArea, inner,
                    domainEdge, info);
        }

        if (this.renderer != null && this.dataset != null) {
            // Saved and restored below so the foreground alpha does not reach the outline or the
            // caller's later drawing.
            Composite original = g2.getComposite();
            g2.setComposite(AlphaComposite.create(AlphaComposite.RULE_SRC_OVER, this.foregroundAlpha));
            // One state is shared by every pass and item.
            RenderState state = this.renderer.createState(g2, dataArea, this, 0, info);
            // The pass loop is outermost, so every item finishes pass 0 before any starts pass 1;
            // 2 passes, 3 columns and 2 rows give 12 drawItem calls.
            for (int pass = 0; pass < this.renderer.getPassCount(); pass++) {
                for (int column = 0; column < this.dataset.getColumnCount(); column++) {
                    for (int row = 0; row < this.dataset.getRowCount(); row++) {
                        this.renderer.drawItem(g2, state, dataArea, this, this.domainAxis, this.rangeAxis,
                                this.dataset, row, column, pass);
                    }
                }
            }
            g2.setComposite(original);
        }

        // Drawn last, so the outline lies over the items.
        if (this.outlinePaint != null) {
            g2.setPaint(this.outlinePaint);
            g2.setStroke(this.outlineStroke);
            g2.draw(dataArea);
        }
    }

    private void drawRangeGridlines(Graphics2D g2, Bounds dataArea, java.util.List ticks) {
        g2.setPaint(this.rangeGridlinePaint);
        g2.setStroke(this.rangeGridlineStroke);
        for (Object tick : ticks) {
            // Each tick value is turned into a coordinate along the number axis's edge within the
            // data area.
            double position = this.rangeAxis.calculateLowerValue(((ValueTick) tick).getValue(), dataArea, getRangeAxisEdge());
            // With HORIZONTAL orientation the number axis runs across, so each line is vertical at
            // x = position; otherwise it is horizontal at y = position.
            if (this.orientation == PlotOrientation.HORIZONTAL) {
                g2.draw(new unnamed.DoubleLine(position, dataArea.getMinY(), position, dataArea.getMaxY()));
            } else {
                g2.draw(new unnamed.DoubleLine(dataArea.getMinX(), position, dataArea.getMaxX(), position));
            }
        }
    }

    /**
     * Transient and not written by writeObject, so it is null after deserialization and
     * drawBackgroundImage then draws nothing.
     */
    private transient unnamed.PaintBase backgroundImage;

    private float backgroundImageAlpha = 0.5f;

    private transient Renderable domainGridlinePaint = Color.LIGHT_GRAY;

    private transient LabelFormat domainGridlineStroke = new LineStroke(0.5f);

    /** The background paint (null for none). */
    public Renderable getBackgroundPaint() {
        return this.backgroundPaint;
    }

    /** The image drawn behind the data (null for none). */
    public unnamed.PaintBase getBackgroundImage() {
        return this.backgroundImage;
    }

    /**
     * Draws the background image stretched over the area, at the background image alpha.
     */
    public void drawBackgroundImage(Graphics2D g2, Bounds area) {
        if (this.backgroundImage == null) {
            return;
        }
        Composite original = g2.getComposite();
        g2.setComposite(AlphaComposite.create(AlphaComposite.RULE_SRC_OVER, this.backgroundImageAlpha));
        // Bounds are truncated to int: x 10.7 and width 99.9 become 10 and 99.
        g2.drawImage(this.backgroundImage, (int) area.getX(), (int) area.getY(), (int) area.getWidth(),
                (int) area.getHeight(), null);
        g2.setComposite(original);
    }

    /** The paint of the domain grid lines. */
    public Renderable getDomainGridlinePaint() {
        return this.domainGridlinePaint;
    }

    /** The pen of the domain grid lines. */
    public LabelFormat getDomainGridlineStroke() {
        return this.domainGridlineStroke;
    }

    /** The paint of the range grid lines. */
    public Renderable getRangeGridlinePaint() {
        return this.rangeGridlinePaint;
    }

    /** The pen of the range grid lines. */
    public LabelFormat getRangeGridlineStroke() {
        return this.rangeGridlineStroke;
    }

    /** The pen the data area outline is drawn with. */
    public LabelFormat getOutlineStroke() {
        return this.outlineStroke;
    }

    /** The outline paint, as getOutlinePaint(). */
    public Renderable getDataAreaOutlinePaint() {
        return this.outlinePaint;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // defaultWriteObject skips the transient fields, so the background paint is written after
        // it; readObject must read it back in the same order.
        stream.defaultWriteObject();
        stream.writeObject(this.backgroundPaint);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.backgroundPaint = (Renderable) stream.readObject();
        // These are reset to their field defaults, so any paint or pen set before writing is not
        // carried across.
        this.outlinePaint = Color.GRAY;
        this.outlineStroke = new LineStroke(0.5f);
        this.rangeGridlinePaint = Color.LIGHT_GRAY;
        this.rangeGridlineStroke = new LineStroke(0.5f);
        this.domainGridlinePaint = Color.LIGHT_GRAY;
        this.domainGridlineStroke = new LineStroke(0.5f);
    }
}
