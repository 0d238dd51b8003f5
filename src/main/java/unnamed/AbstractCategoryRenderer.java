/*
 * Holds the settings a category renderer looks up while drawing: series paints, label fonts, label
 * visibility and positions, label generators, the outline paint and stroke, and the legend shape.
 * Most lookups check a per-series map keyed by row index first and fall back to a shared default.
 * Setters that change drawing call drawBarOutlineChanged, which notifies the attached plot.
 * createState records the dataset index, and getData, getRowCount and getColumnCount then use it
 * to fetch the plot's dataset. Subclasses build legend items in createEntity, and addEntity and
 * updateEntity record drawn items for hit-testing and the crosshair.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the category renderers: series paints, item labels and their positions, legend items
 * and entities.
 */
public abstract class AbstractCategoryRenderer implements SeriesRenderer, Cloneable, Serializable {

    /**
     * Transient, so it is null after deserialization until setPlot is called; until then the
     * lookups fall back to Color.BLUE, a null dataset and zero counts.
     */
    private transient org.jfree.chart.plot.CategoryPlot plot;

    /**
     * Keyed by series (row) index; a missing key means the shared default applies.
     */
    private final Map<Integer, Renderable> seriesPaints = new HashMap<Integer, Renderable>();

    private final Map<Integer, Font> seriesLabelFonts = new HashMap<Integer, Font>();

    private final Map<Integer, Boolean> seriesLabelsVisible = new HashMap<Integer, Boolean>();

    private final Map<Integer, Boolean> seriesVisible = new HashMap<Integer, Boolean>();

    private final Map<Integer, LabelPosition> seriesPositions = new HashMap<Integer, LabelPosition>();

    /**
     * Item labels stay hidden unless a series entry in seriesLabelsVisible says otherwise.
     */
    private boolean baseLabelsVisible = false;

    private Renderable labelPaint = Color.BLACK;

    private Font labelFont = new Font("SansSerif", 0, 10);

    /**
     * Null by default; once set, it overrides the per-series and fallback positions for positive
     * values and the negative position too.
     */
    private LabelPosition labelPosition;

    private LabelPosition fallbackLabelPosition = new LabelPosition(RectangleAnchor.OUTSIDE_TOP, TextAnchor.BOTTOM_CENTER);

    /**
     * Used for negative values whenever labelPosition is null; the per-series map is not consulted
     * for them.
     */
    private LabelPosition negativeLabelPosition = new LabelPosition(RectangleAnchor.OUTSIDE_TOP, TextAnchor.BOTTOM_CENTER);

    private Formatter itemLabelGenerator;

    /**
     * The default legend label is the series' row key.
     */
    private CategorySeriesLabelGenerator labelGenerator = new SeriesKeyFormatter();

    private CategorySeriesLabelGenerator seriesLabelGenerator;

    private CategorySeriesLabelGenerator seriesToolTipGenerator;

    private double labelOffset = 2.0;

    private TextBox legendShape;

    private Renderable outlinePaint = Color.OUTLINE;

    private LabelFormat outlineStroke = new LineStroke(1.0f);

    /**
     * Set by createState and 0 until then, so before any drawing getData reads the plot's dataset
     * 0.
     */
    private int datasetIndex;

    protected AbstractCategoryRenderer() {
    }

    @Override
    public org.jfree.chart.plot.CategoryPlot getPlot() {
        return this.plot;
    }

    @Override
    public void setPlot(org.jfree.chart.plot.CategoryPlot plot) {
        this.plot = plot;
    }

    /**
     * Tells the plot that a setting changed, so it reconfigures its axes.
     */
    protected void drawBarOutlineChanged() {
        // The null check lets the renderer be configured before it is attached to a plot.
        if (this.plot != null) {
            this.plot.rendererChanged();
        }
    }

    @Override
    public RenderState createState(Graphics2D g2, Bounds dataArea, org.jfree.chart.plot.CategoryPlot plot, int index,
            org.jfree.chart.plot.PlotRenderingInfo info) {
        // One index is kept per renderer, so a later createState call replaces it and getData
        // follows the latest dataset.
        this.datasetIndex = index;
        return new RenderState(info);
    }

    @Override
    public ToolTip getItemFillPaint(ChartData data) {
        // Null data gives null rather than a range.
        return data == null ? null : Labels.findRangeBounds(data);
    }

    protected ChartData getData() {
        return this.plot == null ? null : this.plot.getDataset(this.datasetIndex);
    }

    public int getRowCount() {
        ChartData data = getData();
        // Without a plot or dataset this is 0, so loops over the rows run zero times.
        return data == null ? 0 : data.getRowCount();
    }

    public int getColumnCount() {
        ChartData data = getData();
        return data == null ? 0 : data.getColumnCount();
    }

    protected CategoryPlacement createPlacement(org.jfree.chart.plot.CategoryPlot plot, int index) {
        // The index is ignored; every dataset is placed on the plot's domain axis.
        return plot.getDomainAxis();
    }

    public void setLegendShape(TextBox shape) {
        this.legendShape = shape;
        drawBarOutlineChanged();
    }

    public double getLabelOffset() {
        return this.labelOffset;
    }

    public Renderable getSeriesPaint(int series) {
        return this.seriesPaints.get(series);
    }

    /**
     * The series paint; a series without one takes the paint at its index from the plot's drawing
     * supplier, so charts sharing a supplier give each series the same paint.
     */
    public Renderable lookupSeriesPaint(int series) {
        // For example, series 3 with no entry of its own takes supplier.getPaint(3) from the plot;
        // with no plot, or a plot without a supplier, it gets Color.BLUE.
        Renderable paint = this.seriesPaints.get(series);
        if (paint == null) {
            org.jfree.chart.plot.DefaultDrawingSupplier supplier = this.plot == null ? null : this.plot.getDrawingSupplier();
            paint = supplier == null ? Color.BLUE : supplier.getPaint(series);
        }
        return paint;
    }

    public Renderable getItemPaint(int row, int column) {
        // The paint depends only on the row; the column is ignored.
        return lookupSeriesPaint(row);
    }

    public Renderable getItemOutlinePaint(int row, int column) {
        return this.outlinePaint;
    }

    public LabelFormat getItemOutlineStroke(int row, int column) {
        return this.outlineStroke;
    }

    public boolean isSeriesVisible(int series) {
        Boolean visible = this.seriesVisible.get(series);
        // A series with no entry counts as visible; only an explicit false hides it.
        return visible == null || visible;
    }

    public boolean isItemLabelVisibleRow(int series) {
        // Follows series visibility, not the seriesLabelsVisible map.
        return isSeriesVisible(series);
    }

    public boolean isItemLabelVisible(int row, int column) {
        Boolean visible = this.seriesLabelsVisible.get(row);
        // For example, with the base flag false and series 2 set to true, labels show for row 2
        // only.
        return visible != null ? visible : this.baseLabelsVisible;
    }

    public void setSeriesLabelsVisible(int series, boolean visible) {
        this.seriesLabelsVisible.put(series, visible);
        drawBarOutlineChanged();
    }

    public Formatter getItemLabelGenerator(int row, int column) {
        return this.itemLabelGenerator;
    }

    public void setFormatter(Formatter generator) {
        this.itemLabelGenerator = generator;
        drawBarOutlineChanged();
    }

    /**
     * Sets the generator of the legend item labels.
     */
    public void setFormatter(CategorySeriesLabelGenerator generator) {
        // Null is refused here, while setFormatter(Formatter) accepts null and addEntity then
        // gives no tool tip.
        if (generator == null) {
            throw new IllegalArgumentException("Null 'generator' argument.");
        }
        this.labelGenerator = generator;
        drawBarOutlineChanged();
    }

    public CategorySeriesLabelGenerator getLabelGenerator() {
        return this.labelGenerator;
    }

    public CategorySeriesLabelGenerator getSeriesLabelGenerator() {
        return this.seriesLabelGenerator;
    }

    public CategorySeriesLabelGenerator getSeriesToolTipGenerator() {
        return this.seriesToolTipGenerator;
    }

    public Renderable getItemLabelPaint(int row, int column) {
        return this.labelPaint;
    }

    @Override
    public void setLabelPaint(Renderable paint) {
        this.labelPaint = paint;
        drawBarOutlineChanged();
    }

    public Font getItemLabelFont(int row, int column) {
        Font font = this.seriesLabelFonts.get(row);
        // A font set for the row wins; otherwise the shared label font is used.
        return font != null ? font : this.labelFont;
    }

    @Override
    public void setLabelFont(Font font) {
        this.labelFont = font;
        drawBarOutlineChanged();
    }

    public void setSeriesLabelFont(int series, Font font) {
        this.seriesLabelFonts.put(series, font);
        drawBarOutlineChanged();
    }

    /**
     * Sets the label position used for every series, ahead of the per-series and fallback ones.
     */
    public void setLabelPosition(LabelPosition position) {
        this.labelPosition = position;
        drawBarOutlineChanged();
    }

    @Override
    public void setFallbackLabelPosition(LabelPosition position) {
        // Null is refused because getSeriesPositiveLabelPosition returns this value when neither
        // the override nor a series entry exists.
        if (position == null) {
            throw new IllegalArgumentException("Null 'position' argument.");
        }
        this.fallbackLabelPosition = position;
        drawBarOutlineChanged();
    }

    public LabelPosition getSeriesPositiveLabelPosition(int row, int column) {
        // The lookup order is the shared override, then the series entry, then the fallback: with
        // no override and no entry for row 1, row 1 gets fallbackLabelPosition.
        if (this.labelPosition != null) {
            return this.labelPosition;
        }
        LabelPosition position = this.seriesPositions.get(row);
        return position != null ? position : this.fallbackLabelPosition;
    }

    public LabelPosition getSeriesNegativeLabelPosition(int row, int column) {
        // Negative values never look at seriesPositions, only the override or
        // negativeLabelPosition.
        return this.labelPosition != null ? this.labelPosition : this.negativeLabelPosition;
    }

    protected TextBox createLabelBox(int series) {
        // Every series gets the same legend shape; the series index is unused here and in the
        // other create methods except createLabelPaint.
        return this.legendShape;
    }

    protected Renderable createLabelPaint(int series) {
        // Legend paint comes from lookupSeriesPaint, so a legend entry matches the paint of its
        // series' items.
        return lookupSeriesPaint(series);
    }

    protected Renderable createItemPaint(int series) {
        return this.outlinePaint;
    }

    protected LabelFormat createLabelFormat(int series) {
        return this.outlineStroke;
    }

    protected Font createLabelMargin(int series) {
        return this.labelFont;
    }

    protected void addEntity(TreeNode entities, ChartData data, int row, int column, TextBox area) {
        // The item label generator also supplies the tool tip text; with no generator the tool tip
        // is null, and no URL is ever passed.
        String toolTip = this.itemLabelGenerator == null ? null
                : this.itemLabelGenerator.generateLabel(data, row, column);
        entities.addItem(new CategoryItemEntity(area, toolTip, null, data, data.getRowKey(row),
                data.getColumnKey(column)));
    }

    /**
     * Records the item in the crosshair state, when one is kept.
     */
    protected void updateEntity(Object crosshairState, Comparable rowKey, Comparable columnKey, double value,
            int datasetIndex, double transX, double transY, org.jfree.chart.plot.PlotOrientation orientation) {
        // Items are recorded only when the state is a List, each as a seven-element array in
        // parameter order; any other state is ignored.
        if (crosshairState instanceof java.util.List) {
            ((java.util.List) crosshairState).add(new Object[]{rowKey, columnKey, value, datasetIndex, transX, transY, orientation});
        }
    }

    @Override
    public int getPassCount() {
        // Every item is drawn in one pass.
        return 1;
    }

    @Override
    public LabelItem getLegendItem(int datasetIndex, int series) {
        return createEntity(datasetIndex, series);
    }

    public abstract LabelItem createEntity(int datasetIndex, int series);

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractCategoryRenderer)) {
            return false;
        }
        AbstractCategoryRenderer that = (AbstractCategoryRenderer) obj;
        // The plot, dataset index, outline settings, legend shape, visibility map and series
        // positions are left out of the comparison, so renderers that differ only in those are
        // equal.
        return this.seriesPaints.equals(that.seriesPaints)
                && this.seriesLabelFonts.equals(that.seriesLabelFonts)
                && this.seriesLabelsVisible.equals(that.seriesLabelsVisible)
                && ObjectUtils.equal(this.labelPaint, that.labelPaint)
                && ObjectUtils.equal(this.labelFont, that.labelFont)
                && ObjectUtils.equal(this.labelPosition, that.labelPosition)
                && ObjectUtils.equal(this.fallbackLabelPosition, that.fallbackLabelPosition)
                && ObjectUtils.equal(this.itemLabelGenerator, that.itemLabelGenerator)
                && ObjectUtils.equal(this.labelGenerator, that.labelGenerator);
    }

    @Override
    public int hashCode() {
        // Only seriesPaints feeds the hash, and equals also compares it, so equal renderers hash
        // alike.
        return this.seriesPaints.hashCode();
    }

    /**
     * Legend label: the series (row) key.
     */
    private static final class SeriesKeyFormatter implements CategorySeriesLabelGenerator, Serializable {
        @Override
        public String format(ChartData data, int series) {
            // String.valueOf turns a null row key into the text "null" instead of throwing.
            return String.valueOf(data.getRowKey(series));
        }
    }
}
