package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the category renderers that mark each item with a shape and may join the items of a
 * series with lines: series shapes and line flags, item labels at a point, item entities, and the
 * plot background, outline, grid lines and range markers.
 */
public abstract class ItemRendererBase extends AbstractCategoryRenderer implements CategoryRenderer, Serializable {

    /** The shape used when there is no plot to take one from: a 6 by 6 square on the origin. */
    private static final TextBox DEFAULT_SHAPE = new DoubleRect(-3.0, -3.0, 6.0, 6.0);

    private boolean linesVisible;

    private boolean shapesVisible;

    private final Map<Integer, Boolean> seriesLinesVisible = new HashMap<Integer, Boolean>();

    private final Map<Integer, TextBox> seriesShapes = new HashMap<Integer, TextBox>();

    protected ItemRendererBase(boolean lines, boolean shapes) {
        this.linesVisible = lines;
        this.shapesVisible = shapes;
    }

    public boolean isItemVisible(int row, int column) {
        return isSeriesVisible(row);
    }

    /** Whether a line joins the item to the one before it: the series flag, else the renderer flag. */
    public boolean isLineVisible(int row, int column) {
        Boolean visible = this.seriesLinesVisible.get(row);
        return visible != null ? visible : this.linesVisible;
    }

    /**
     * The series shape; a series without one takes the next shape of the plot's drawing supplier
     * and keeps it.
     */
    public TextBox getItemShape(int row, int column) {
        TextBox shape = this.seriesShapes.get(row);
        if (shape == null) {
            org.jfree.chart.plot.DefaultDrawingSupplier supplier = getPlot() == null ? null : getPlot().getDrawingSupplier();
            shape = supplier == null ? DEFAULT_SHAPE : supplier.getNextShape();
            this.seriesShapes.put(row, shape);
        }
        return shape;
    }

    /** Tells the plot that a setting changed. */
    protected void fireChangeEvent() {
        drawBarOutlineChanged();
    }

    /**
     * Draws the item label at the point of the item: x along the categories, y along the values
     * (swapped on screen for a horizontal plot).
     */
    protected void drawItemLabel(Graphics2D g2, org.jfree.chart.plot.PlotOrientation orientation, ChartData dataset, int row,
            int column, double x, double y, boolean negative) {
        Formatter generator = getItemLabelGenerator(row, column);
        if (generator == null) {
            return;
        }
        String label = generator.generateLabel(dataset, row, column);
        if (label == null) {
            return;
        }
        g2.setFont(getItemLabelFont(row, column));
        g2.setPaint(getItemLabelPaint(row, column));
        LabelPosition position = negative ? getSeriesNegativeLabelPosition(row, column)
                : getSeriesPositiveLabelPosition(row, column);
        Point anchorPoint = orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL
                ? calculateLabelAnchorPoint(position.getItemLabelAnchor(), y, x)
                : calculateLabelAnchorPoint(position.getItemLabelAnchor(), x, y);
        LabelDrawer.draw(label, g2, (float) anchorPoint.getX(), (float) anchorPoint.getY(),
                position.getTextAnchor(), position.getAngle(), position.getRotationAnchor());
    }

    /**
     * The label point for an anchor around (x, y): CENTER is the point itself, INSIDE n lies one
     * label offset away toward clock position n, OUTSIDE n two offsets away.
     */
    protected Point calculateLabelAnchorPoint(RectangleAnchor anchor, double x, double y) {
        if (anchor == RectangleAnchor.CENTER) {
            return new MutablePoint(x, y);
        }
        int index = anchor.ordinal() - RectangleAnchor.INSIDE1.ordinal();
        int clock = index % 12 + 1;
        double radius = index < 12 ? getLabelOffset() : 2.0 * getLabelOffset();
        double angle = Math.toRadians(clock * 30.0);
        return new MutablePoint(x + radius * Math.sin(angle), y - radius * Math.cos(angle));
    }

    /** Adds an entity for the item, with the shape as its hit area. */
    protected void addItemEntity(TreeNode entities, ChartData dataset, int row, int column, TextBox hotspot) {
        addEntity(entities, dataset, row, column, hotspot);
    }

    /** Fills the data area with the plot's background paint, then draws its background image. */
    public void drawShadow(Graphics2D g2, org.jfree.chart.plot.CategoryPlot plot, Bounds dataArea) {
        Renderable paint = plot.getBackgroundPaint();
        if (paint != null) {
            g2.setPaint(paint);
            g2.fill(dataArea);
        }
        plot.drawBackgroundImage(g2, dataArea);
    }

    /** Draws the plot's outline around the data area. */
    public void drawFrame(Graphics2D g2, org.jfree.chart.plot.CategoryPlot plot, Bounds dataArea) {
        LabelFormat stroke = plot.getOutlineStroke();
        Renderable paint = plot.getDataAreaOutlinePaint();
        if (stroke != null && paint != null) {
            g2.setStroke(stroke);
            g2.setPaint(paint);
            g2.draw(dataArea);
        }
    }

    /** Draws a domain grid line at the given position (in screen space) across the data area. */
    public void drawBaselines(Graphics2D g2, org.jfree.chart.plot.CategoryPlot plot, Bounds dataArea, double value) {
        DoubleLine line = plot.getOrientation() == org.jfree.chart.plot.PlotOrientation.HORIZONTAL
                ? new DoubleLine(dataArea.getMinX(), value, dataArea.getMaxX(), value)
                : new DoubleLine(value, dataArea.getMinY(), value, dataArea.getMaxY());
        g2.setPaint(plot.getDomainGridlinePaint());
        g2.setStroke(plot.getDomainGridlineStroke());
        g2.draw(line);
    }

    /** Draws a range grid line at the value, when the value lies in the axis range. */
    public void drawMarkerLines(Graphics2D g2, org.jfree.chart.plot.CategoryPlot plot, RangeAxis axis, Bounds dataArea,
            double value) {
        if (axis.getRange().contains(value)) {
            g2.setPaint(plot.getRangeGridlinePaint());
            g2.setStroke(plot.getRangeGridlineStroke());
            g2.draw(rangeLine(plot, axis, dataArea, value));
        }
    }

    /** Draws a value marker as a line across the data area, when its value lies in the axis range. */
    public void drawRangeMarker(Graphics2D g2, org.jfree.chart.plot.CategoryPlot plot, RangeAxis axis,
            org.jfree.chart.plot.Marker marker, Bounds dataArea) {
        if (marker instanceof org.jfree.chart.plot.ValueMarker) {
            double value = ((org.jfree.chart.plot.ValueMarker) marker).getValue();
            if (axis.getRange().contains(value)) {
                g2.setPaint(marker.getPaint());
                g2.setStroke(marker.getStroke());
                g2.draw(rangeLine(plot, axis, dataArea, value));
            }
        }
    }

    private DoubleLine rangeLine(org.jfree.chart.plot.CategoryPlot plot, RangeAxis axis, Bounds dataArea, double value) {
        double position = axis.calculateLowerValue(value, dataArea, plot.getRangeAxisEdge());
        return plot.getOrientation() == org.jfree.chart.plot.PlotOrientation.HORIZONTAL
                ? new DoubleLine(position, dataArea.getMinY(), position, dataArea.getMaxY())
                : new DoubleLine(dataArea.getMinX(), position, dataArea.getMaxX(), position);
    }

    /** The legend item of the series: its label, shape and paints, and a short line. */
    @Override
    public LabelItem createEntity(int datasetIndex, int series) {
        org.jfree.chart.plot.CategoryPlot plot = getPlot();
        ChartData dataset = plot == null ? null : plot.getDataset(datasetIndex);
        if (dataset == null || !isSeriesVisible(series)) {
            return null;
        }
        String label = getLabelGenerator().format(dataset, series);
        String toolTip = getSeriesToolTipGenerator() == null ? null
                : getSeriesToolTipGenerator().format(dataset, series);
        Renderable paint = lookupSeriesPaint(series);
        LabelItem item = new LabelItem(label, label, toolTip, null, this.shapesVisible, getItemShape(series, 0),
                true, paint, true, createItemPaint(series), createLabelFormat(series), isLineVisible(series, 0),
                new DoubleLine(-7.0, 0.0, 7.0, 0.0), createLabelFormat(series), paint);
        item.setDataset(dataset);
        item.setDatasetIndex(datasetIndex);
        item.setSeriesKey(dataset.getRowKey(series));
        item.setSeriesIndex(series);
        return item;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemRendererBase)) {
            return false;
        }
        ItemRendererBase that = (ItemRendererBase) obj;
        return this.linesVisible == that.linesVisible && this.shapesVisible == that.shapesVisible
                && this.seriesLinesVisible.equals(that.seriesLinesVisible) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
