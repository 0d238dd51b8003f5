package unnamed;

/**
 * Draws one bar per category, made of the series' values one after another from the base value, so
 * each bar is as long as its category's total.
 */
public class StackedBarRenderer extends BarRenderer {

    /** Where the item being drawn starts: the base value plus the items before it in its bar. */
    private double stackStart;

    /** The base value plus the non-null values of the rows before the given row in the column. */
    private double stackStart(ChartData data, int row, int column) {
        double result = getBaseValue();
        for (int before = 0; before < row; before++) {
            Number value = data.getValue(before, column);
            if (value != null) {
                result += value.doubleValue();
            }
        }
        return result;
    }

    /**
     * The range of the values, extended to every category's total.
     */
    @Override
    public ToolTip getItemFillPaint(ChartData data) {
        ToolTip result = super.getItemFillPaint(data);
        if (result != null) {
            for (int column = 0; column < data.getColumnCount(); column++) {
                result = ToolTip.expandToInclude(result, stackStart(data, data.getRowCount(), column));
            }
        }
        return result;
    }

    /** The bar width of a single series: the bars of a category are one bar. */
    @Override
    protected void updateBarWidth(org.jfree.chart.plot.CategoryPlot plot, Bounds dataArea, int index, RenderState state) {
        ChartData data = plot.getDataset(index);
        if (data != null) {
            CategoryPlacement placement = createPlacement(plot, index);
            double space = plot.getOrientation() == org.jfree.chart.plot.PlotOrientation.HORIZONTAL ? dataArea.getHeight() : dataArea.getWidth();
            int columns = data.getColumnCount();
            double used = space * (1 - placement.getLowerMargin() - placement.getUpperMargin()
                    - (columns > 1 ? placement.getCategoryMargin() : 0.0));
            state.setBarWidth(Math.min(used / Math.max(columns, 1), space * getMaxWidthRatio()));
        }
    }

    /** Every item of a category is centred on the category's middle. */
    @Override
    protected double calculateBarX(org.jfree.chart.plot.CategoryPlot plot, org.jfree.chart.plot.PlotOrientation orientation,
            Bounds dataArea, CategoryPlacement placement, RenderState state, int column, int row) {
        return placement.getCategoryMiddle(row, getColumnCount(), dataArea, plot.getDomainAxisEdge()) - state.getBarWidth() / 2;
    }

    @Override
    public void drawItem(Graphics2D g2, RenderState state, Bounds dataArea, org.jfree.chart.plot.CategoryPlot plot,
            CategoryPlacement placement, RangeAxis rangeAxis, ChartData data, int row, int column, int pass) {
        this.stackStart = stackStart(data, row, column);
        super.drawItem(g2, state, dataArea, plot, placement, rangeAxis, data, row, column, pass);
    }

    /** The item runs from where the items before it end, clipped to the axis range. */
    @Override
    protected double[] clipToRange(double value) {
        double barLo = Math.max(Math.min(this.stackStart, this.stackStart + value), getRangeLower());
        double barHi = Math.min(Math.max(this.stackStart, this.stackStart + value), getRangeUpper());
        return barLo > barHi ? null : new double[] {barLo, barHi};
    }
}
