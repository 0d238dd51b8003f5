/*
 * Holds the shared state of an x/y chart renderer and the drawing helpers that use it. Per-series
 * settings live in maps keyed by series index, and each getter falls back to a renderer-wide
 * default when a series has no entry. An all-series paint, when set, overrides every per-series
 * paint. Setters change a field and then call notifyChanged, which sends one event naming this
 * renderer to every registered PlotListener. The plot given to setPlot decides which dataset
 * getItems reads and which index is passed to annotations. The paint field and the listener list
 * need special handling in serialization and cloning.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base of the x/y renderers: per-series paints, pens and visibility, item labels and their
 * positions, legend texts, annotations, grid bands, marker lines, entities and crosshair updates,
 * and change listeners.
 */
public abstract class PlotRendererBase implements PlotRenderer, Cloneable, Serializable {

    /**
     * Transient and not restored on deserialization, so it stays null until setPlot is called
     * again. While it is null, getItems returns an empty collection and drawItem passes index 0.
     */
    private transient org.jfree.chart.plot.XYPlot plot;

    /**
     * Holds pairs of listener class and listener. readObject and clone each rebuild it empty, so
     * neither a copy nor a deserialized renderer keeps the original's listeners.
     */
    private transient HandlerList listeners = new HandlerList();

    /**
     * Each series' own paint, keyed by series index; getSeriesFill consults it only when the
     * all-series paint is null.
     */
    private HashMap<Integer, Renderable> seriesPaints = new HashMap<Integer, Renderable>();

    private HashMap<Integer, Renderable> seriesOutlinePaints = new HashMap<Integer, Renderable>();

    private HashMap<Integer, LabelFormat> seriesOutlineStrokes = new HashMap<Integer, LabelFormat>();

    /**
     * No entry for a series means visible; only an explicit false hides it.
     */
    private HashMap<Integer, Boolean> seriesVisible = new HashMap<Integer, Boolean>();

    /**
     * Read by isVisible, which getItems uses to choose legend entries; no entry means the series
     * is shown.
     */
    private HashMap<Integer, Boolean> seriesVisibleInLegend = new HashMap<Integer, Boolean>();

    /**
     * Per-series override of baseLabelsVisible, used by isItemLabelVisible.
     */
    private HashMap<Integer, Boolean> seriesLabelsVisible = new HashMap<Integer, Boolean>();

    /** When set, the paint of every series. */
    private transient Renderable paint;

    /**
     * Transient, so it is not written; readObject sets it back to gray.
     */
    private transient Renderable baseOutlinePaint = Color.GRAY;

    /**
     * Transient, so it is not written; readObject sets it back to a 1.0 LineStroke.
     */
    private transient LabelFormat baseOutlineStroke = new LineStroke(1.0f);

    private boolean baseLabelsVisible = false;

    private Font itemLabelFont = new Font("SansSerif", 0, 10);

    /**
     * Transient, so it is not written; readObject sets it back to black.
     */
    private transient Renderable itemLabelPaint = Color.BLACK;

    /**
     * getPositiveLabelPosition returns this for every series and item; there is no per-series
     * override.
     */
    private LabelPosition positiveLabelPosition = new LabelPosition(RectangleAnchor.OUTSIDE12, TextAnchor.BOTTOM_CENTER);

    private LabelPosition negativeLabelPosition = new LabelPosition(RectangleAnchor.OUTSIDE6, TextAnchor.TOP_CENTER);

    private double labelOffset = 2.0;

    private LabelFormatter itemLabelFormatter;

    /**
     * When null, addEntity gives its entities no tool tip.
     */
    private LabelFormatter toolTipFormatter;

    /**
     * Defaults to SeriesLabeler.KEY, while the tool tip and URL labelers default to null.
     */
    private SeriesLabeler legendLabeler = SeriesLabeler.KEY;

    private SeriesLabeler legendToolTipLabeler;

    private SeriesLabeler legendUrlLabeler;

    private Font legendTextFont;

    /**
     * Transient and not restored, so it is null after deserialization.
     */
    private transient Renderable legendTextPaint;

    private Range range;

    /**
     * drawItem draws this list for the FOREGROUND layer and the background list for any other
     * layer.
     */
    private ArrayList<ChartItemDrawer> foregroundAnnotations = new ArrayList<ChartItemDrawer>();

    private ArrayList<ChartItemDrawer> backgroundAnnotations = new ArrayList<ChartItemDrawer>();

    protected PlotRendererBase() {
    }

    public org.jfree.chart.plot.XYPlot getPlot() {
        return this.plot;
    }

    @Override
    public void setPlot(org.jfree.chart.plot.XYPlot plot) {
        this.plot = plot;
    }

    /** Registers a listener to be told of changes to this renderer. */
    public void attach(PlotListener listener) {
        this.listeners.add(PlotListener.class, listener);
    }

    /** Tells the listeners that this renderer changed. */
    protected void notifyChanged() {
        // One event instance is shared by all the listeners.
        PlotBase event = new PlotBase(this);
        Object[] list = this.listeners.getListenerList();
        // The array holds class and listener pairs, so the loop steps by two from the last pair
        // back to the first. It calls only the entries registered under PlotListener.
        for (int i = list.length - 2; i >= 0; i -= 2) {
            if (list[i] == PlotListener.class) {
                ((PlotListener) list[i + 1]).rendererChanged(event);
            }
        }
    }

    @Override
    public int getLayerCount() {
        return 1;
    }

    @Override
    public RenderState createItem(Graphics2D g2, Bounds dataArea, org.jfree.chart.plot.XYPlot plot, HeightField data,
            org.jfree.chart.plot.PlotRenderingInfo info) {
        return new RenderState(info);
    }

    /** The x range of the data, or null. */
    @Override
    public ToolTip getStyle(HeightField data) {
        return data != null ? Labels.styleOf(data, false) : null;
    }

    /** The y range of the data, or null. */
    @Override
    public ToolTip getOverride(HeightField data) {
        return data != null ? Labels.overrideOf(data, false) : null;
    }

    /** One legend item per series of this renderer's dataset that is visible in the legend. */
    @Override
    public ItemCollection getItems() {
        ItemCollection result = new ItemCollection();
        if (this.plot == null) {
            return result;
        }
        // The renderer's index in the plot selects the dataset and is also passed to getCell.
        int index = this.plot.getIndexOf(this);
        HeightField dataset = this.plot.getDataset(index);
        if (dataset == null) {
            return result;
        }
        for (int series = 0; series < dataset.getSeriesCount(); series++) {
            // Only the legend flag is checked here, so a series hidden through seriesVisible still
            // gets a legend item.
            if (isVisible(series)) {
                LabelItem item = getCell(index, series);
                // A null cell is skipped rather than added.
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** Draws the annotations of the layer. */
    @Override
    public void drawItem(Graphics2D g2, Bounds dataArea, RangeAxis domainAxis, RangeAxis rangeAxis, Layer layer,
            org.jfree.chart.plot.PlotRenderingInfo info) {
        List<ChartItemDrawer> annotations = Layer.FOREGROUND.equals(layer) ? this.foregroundAnnotations
                : this.backgroundAnnotations;
        // Without a plot the annotations still draw, with index 0 and a null plot argument.
        int index = this.plot == null ? 0 : this.plot.getIndexOf(this);
        for (ChartItemDrawer annotation : annotations) {
            annotation.drawItem(g2, this.plot, dataArea, domainAxis, rangeAxis, index, info);
        }
    }

    /** Fills the band between two domain values with the plot's domain tick band paint. */
    @Override
    public void drawLine(Graphics2D g2, org.jfree.chart.plot.XYPlot plot, RangeAxis axis, Bounds dataArea, double start,
            double end) {
        // Both ends are converted to drawing coordinates against the domain axis edge; fillBand
        // then orders them.
        fillBand(g2, plot, plot.getDomainTickBandPaint(), axis.calculateLowerValue(start, dataArea, plot.getDomainAxisEdge()),
                axis.calculateLowerValue(end, dataArea, plot.getDomainAxisEdge()), dataArea, true);
    }

    /** Fills the band between two range values with the plot's range tick band paint. */
    @Override
    public void drawArea(Graphics2D g2, org.jfree.chart.plot.XYPlot plot, RangeAxis axis, Bounds dataArea, double start,
            double end) {
        fillBand(g2, plot, plot.getRangeTickBandPaint(), axis.calculateLowerValue(start, dataArea, plot.getRangeAxisEdge()),
                axis.calculateLowerValue(end, dataArea, plot.getRangeAxisEdge()), dataArea, false);
    }

    private void fillBand(Graphics2D g2, org.jfree.chart.plot.XYPlot plot, Renderable paint, double p1, double p2,
            Bounds dataArea, boolean domain) {
        // A plot without a band paint draws nothing.
        if (paint == null) {
            return;
        }
        // The ends may arrive in either order: 120 and 80 give low 80 and size 40.
        double low = Math.min(p1, p2);
        double size = Math.abs(p2 - p1);
        // A domain band on a vertical plot, or a range band on a horizontal one, is a vertical
        // strip spanning the full data height. The other two cases are horizontal strips spanning
        // the full width.
        boolean acrossX = (plot.getOrientation() == org.jfree.chart.plot.PlotOrientation.VERTICAL) == domain;
        Bounds band = acrossX ? new DoubleRect(low, dataArea.getMinY(), size, dataArea.getHeight())
                : new DoubleRect(dataArea.getMinX(), low, dataArea.getWidth(), size);
        g2.setPaint(paint);
        g2.fill(band);
    }

    /** Draws a line across the data area at a range value, when the value lies in the axis range. */
    @Override
    public void drawMarker(Graphics2D g2, org.jfree.chart.plot.XYPlot plot, RangeAxis axis, Bounds dataArea, double value,
            Renderable paint, LabelFormat stroke) {
        // A value outside the axis range draws nothing.
        if (axis.getRange().contains(value)) {
            g2.setPaint(paint);
            g2.setStroke(stroke);
            g2.draw(line(plot, axis, dataArea, value, false));
        }
    }

    /** Draws a value marker as a line at its domain value. */
    @Override
    public void drawAnnotation(Graphics2D g2, org.jfree.chart.plot.XYPlot plot, RangeAxis axis,
            org.jfree.chart.plot.Marker marker, Bounds area) {
        drawValueMarker(g2, plot, axis, marker, area, true);
    }

    /** Draws a value marker as a line at its range value. */
    @Override
    public void drawLabel(Graphics2D g2, org.jfree.chart.plot.XYPlot plot, RangeAxis axis, org.jfree.chart.plot.Marker marker,
            Bounds area) {
        drawValueMarker(g2, plot, axis, marker, area, false);
    }

    private void drawValueMarker(Graphics2D g2, org.jfree.chart.plot.XYPlot plot, RangeAxis axis,
            org.jfree.chart.plot.Marker marker, Bounds area, boolean domain) {
        // Only ValueMarker instances are drawn; any other kind of marker is ignored.
        if (marker instanceof org.jfree.chart.plot.ValueMarker) {
            double value = ((org.jfree.chart.plot.ValueMarker) marker).getValue();
            if (axis.getRange().contains(value)) {
                g2.setPaint(marker.getPaint());
                g2.setStroke(marker.getStroke());
                g2.draw(line(plot, axis, area, value, domain));
            }
        }
    }

    private DoubleLine line(org.jfree.chart.plot.XYPlot plot, RangeAxis axis, Bounds dataArea, double value, boolean domain) {
        // The domain flag picks which axis edge converts the value to a coordinate.
        double position = axis.calculateLowerValue(value, dataArea, domain ? plot.getDomainAxisEdge() : plot.getRangeAxisEdge());
        // This uses the same orientation rule as fillBand: a domain value on a vertical plot gives
        // a vertical line from the data area's top to its bottom.
        boolean vertical = (plot.getOrientation() == org.jfree.chart.plot.PlotOrientation.VERTICAL) == domain;
        return vertical ? new DoubleLine(position, dataArea.getMinY(), position, dataArea.getMaxY())
                : new DoubleLine(dataArea.getMinX(), position, dataArea.getMaxX(), position);
    }

    /** Sets one paint for every series. */
    @Override
    public void setPaint(Renderable paint) {
        this.paint = paint;
        notifyChanged();
    }

    @Override
    public void setRange(Range range) {
        this.range = range;
        notifyChanged();
    }

    /** Sets the item label font. */
    @Override
    public void setFont(Font font) {
        this.itemLabelFont = font;
        notifyChanged();
    }

    /** Whether the series shows in the legend. */
    @Override
    public boolean isVisible(int series) {
        Boolean visible = this.seriesVisibleInLegend.get(series);
        return visible == null || visible;
    }

    @Override
    public boolean isSeriesVisible(int series) {
        Boolean visible = this.seriesVisible.get(series);
        return visible == null || visible;
    }

    public boolean isItemVisible(int series, int item) {
        // Item visibility follows the series flag; the item index is not consulted.
        return isSeriesVisible(series);
    }

    /**
     * The paint of the series: the all-series paint if set, else its own; a series without one takes
     * the standard paint at its index.
     */
    public Renderable getSeriesFill(int series) {
        // The all-series paint wins even over a paint set for that one series.
        if (this.paint != null) {
            return this.paint;
        }
        Renderable result = this.seriesPaints.get(series);
        if (result == null) {
            Renderable[] standard = org.jfree.chart.plot.DefaultDrawingSupplier.DEFAULT_PAINT_SEQUENCE;
            // The index wraps modulo the sequence length, so series past its end reuse its paints
            // from the start.
            result = standard[series % standard.length];
        }
        return result;
    }

    public Renderable getItemPaint(int series, int item) {
        return getSeriesFill(series);
    }

    public Renderable getSeriesOutline(int series) {
        // A series without its own outline paint uses the base outline paint, gray by default.
        Renderable result = this.seriesOutlinePaints.get(series);
        return result != null ? result : this.baseOutlinePaint;
    }

    public Renderable getItemOutlinePaint(int series, int item) {
        return getSeriesOutline(series);
    }

    public LabelFormat getSeriesOutlineFormat(int series) {
        LabelFormat result = this.seriesOutlineStrokes.get(series);
        return result != null ? result : this.baseOutlineStroke;
    }

    /** The outline pen of the item. */
    public LabelFormat getItemStroke(int series, int item) {
        return getSeriesOutlineFormat(series);
    }

    public Font getLegendTextStyle(int series) {
        // Ignores the series index: all series share one legend font, which may be null.
        return this.legendTextFont;
    }

    public Renderable getLegendTextFill(int series) {
        return this.legendTextPaint;
    }

    public boolean isItemLabelVisible(int series, int item) {
        Boolean visible = this.seriesLabelsVisible.get(series);
        // An explicit per-series flag wins; otherwise the renderer-wide flag applies, false by
        // default.
        return visible != null ? visible : this.baseLabelsVisible;
    }

    public Font getItemLabelFont(int series, int item) {
        return this.itemLabelFont;
    }

    public Renderable getItemLabelFill(int series, int item) {
        return this.itemLabelPaint;
    }

    public LabelPosition getPositiveLabelPosition(int series, int item) {
        return this.positiveLabelPosition;
    }

    public LabelPosition getNegativeLabelPosition(int series, int item) {
        return this.negativeLabelPosition;
    }

    public double getLabelOffset() {
        return this.labelOffset;
    }

    public LabelFormatter getFormatter(int series, int item) {
        return this.itemLabelFormatter;
    }

    /** Makes the legend label of a series. */
    public SeriesLabeler getLegendLabeler() {
        return this.legendLabeler;
    }

    /** Makes the legend tool tip of a series (may be null). */
    public SeriesLabeler getCategoryLabeler() {
        return this.legendToolTipLabeler;
    }

    /** Makes the legend URL of a series (may be null). */
    public SeriesLabeler getSubcategoryLabeler() {
        return this.legendUrlLabeler;
    }

    /** Offers the item to the crosshair search, when one is running. */
    protected void updateCrosshair(org.jfree.chart.plot.CrosshairState crosshair, double x, double y, int domainAxisIndex,
            int rangeAxisIndex, double transX, double transY, org.jfree.chart.plot.PlotOrientation orientation) {
        // A null state means no crosshair search is running, so the call does nothing.
        if (crosshair != null) {
            crosshair.updateCrosshairPoint(x, y, domainAxisIndex, rangeAxisIndex, transX, transY, orientation);
        }
    }

    /**
     * Adds an entity for the item; without an area the hit area is a 4 by 4 square on
     * (entityX, entityY).
     */
    protected void addEntity(TreeNode entities, Bounds area, HeightField dataset, int series, int item,
            double entityX, double entityY) {
        // Example: with no area, entityX 100 and entityY 50 give a hit square at (98, 48) of size
        // 4 by 4.
        TextBox hotspot = area != null ? area : new DoubleRect(entityX - 2.0, entityY - 2.0, 4.0, 4.0);
        String toolTip = this.toolTipFormatter == null ? null : this.toolTipFormatter.format(dataset, series, item);
        // The entity's third argument is passed as null.
        entities.addItem(new ChartEntity(hotspot, toolTip, null));
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // The paint field is transient, so it is written by hand after the default fields, and
        // readObject must read it back at this same position.
        stream.defaultWriteObject();
        stream.writeObject(this.paint);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.paint = (Renderable) stream.readObject();
        // Transient fields come back null, so these lines put back an empty listener list and the
        // constructor defaults for outline paint, outline stroke and label paint.
        this.listeners = new HandlerList();
        this.baseOutlinePaint = Color.GRAY;
        this.baseOutlineStroke = new LineStroke(1.0f);
        this.itemLabelPaint = Color.BLACK;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object clone() throws CloneNotSupportedException {
        PlotRendererBase clone = (PlotRendererBase) super.clone();
        // The copy starts with no listeners of its own.
        clone.listeners = new HandlerList();
        // HashMap.clone copies the maps but not the paints and strokes in them, so both renderers
        // share those objects.
        clone.seriesPaints = (HashMap<Integer, Renderable>) this.seriesPaints.clone();
        clone.seriesOutlinePaints = (HashMap<Integer, Renderable>) this.seriesOutlinePaints.clone();
        clone.seriesOutlineStrokes = (HashMap<Integer, LabelFormat>) this.seriesOutlineStrokes.clone();
        clone.seriesVisible = (HashMap<Integer, Boolean>) this.seriesVisible.clone();
        clone.seriesVisibleInLegend = (HashMap<Integer, Boolean>) this.seriesVisibleInLegend.clone();
        clone.seriesLabelsVisible = (HashMap<Integer, Boolean>) this.seriesLabelsVisible.clone();
        // The copy gets new lists that hold the same annotation objects.
        clone.foregroundAnnotations = new ArrayList<ChartItemDrawer>(this.foregroundAnnotations);
        clone.backgroundAnnotations = new ArrayList<ChartItemDrawer>(this.backgroundAnnotations);
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlotRendererBase)) {
            return false;
        }
        PlotRendererBase that = (PlotRendererBase) obj;
        return this.seriesPaints.equals(that.seriesPaints)
                && this.seriesOutlinePaints.equals(that.seriesOutlinePaints)
                && this.seriesOutlineStrokes.equals(that.seriesOutlineStrokes)
                && this.seriesVisible.equals(that.seriesVisible)
                && this.seriesVisibleInLegend.equals(that.seriesVisibleInLegend)
                && this.seriesLabelsVisible.equals(that.seriesLabelsVisible)
                && ObjectUtils.equal(this.paint, that.paint)
                && ObjectUtils.equal(this.baseOutlinePaint, that.baseOutlinePaint)
                && ObjectUtils.equal(this.baseOutlineStroke, that.baseOutlineStroke)
                && this.baseLabelsVisible == that.baseLabelsVisible
                && ObjectUtils.equal(this.itemLabelFont, that.itemLabelFont)
                && ObjectUtils.equal(this.itemLabelPaint, that.itemLabelPaint)
                && ObjectUtils.equal(this.positiveLabelPosition, that.positiveLabelPosition)
                && ObjectUtils.equal(this.negativeLabelPosition, that.negativeLabelPosition)
                && this.labelOffset == that.labelOffset
                && ObjectUtils.equal(this.itemLabelFormatter, that.itemLabelFormatter)
                && ObjectUtils.equal(this.toolTipFormatter, that.toolTipFormatter)
                && ObjectUtils.equal(this.legendLabeler, that.legendLabeler)
                && this.foregroundAnnotations.equals(that.foregroundAnnotations)
                && this.backgroundAnnotations.equals(that.backgroundAnnotations);
    }

    @Override
    public int hashCode() {
        // Hashes only the series paint map, which equals also compares, so equal renderers get
        // equal hashes.
        return this.seriesPaints.hashCode();
    }
}
