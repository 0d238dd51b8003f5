package unnamed;

/**
 * A renderer that draws the items of a category plot.
 */
public interface SeriesRenderer {

    org.jfree.chart.plot.CategoryPlot getPlot();

    void setPlot(org.jfree.chart.plot.CategoryPlot plot);

    int getPassCount();

    RenderState createState(Graphics2D g2, Bounds dataArea, org.jfree.chart.plot.CategoryPlot plot, int index,
            org.jfree.chart.plot.PlotRenderingInfo info);

    void drawItem(Graphics2D g2, RenderState state, Bounds dataArea, org.jfree.chart.plot.CategoryPlot plot,
            CategoryPlacement placement, RangeAxis rangeAxis, ChartData data, int row, int column, int pass);

    /**
     * The range of the data values the axis must show, or null.
     */
    ToolTip getItemFillPaint(ChartData data);

    LabelItem getLegendItem(int datasetIndex, int series);

    void setLabelPaint(Renderable paint);

    void setLabelFont(Font font);

    void setFallbackLabelPosition(LabelPosition position);
}
