/*
 * Contract a plot uses to draw its data items: series visibility and per-dataset lookups, a
 * RenderState made by createItem and accepted by drawSeries, and helpers that draw lines, areas,
 * markers, annotations and labels against a range axis inside the data area. The methods take the
 * Graphics2D and the area to draw in as explicit arguments.
 */
package unnamed;

/**
 * Renders the data items of a plot.
 */
public interface PlotRenderer extends ItemSource {

    int getLayerCount();

    LabelItem getCell(int index,
                      int series);

    ToolTip getStyle(HeightField index);

    /**
     * Takes the XYPlot and dataset and returns the RenderState type that drawSeries takes as its
     * state argument.
     */
    RenderState createItem(Graphics2D g2,
                           Bounds dataArea,
                           org.jfree.chart.plot.XYPlot plot,
                           HeightField index,
                           org.jfree.chart.plot.PlotRenderingInfo rendererIndex);

    void drawItem(Graphics2D g2,
                  Bounds dataArea,
                  RangeAxis domainAxis,
                  RangeAxis rangeAxis,
                  Layer layer,
                  org.jfree.chart.plot.PlotRenderingInfo state);

    /**
     * Takes both axes, the dataset, a CrosshairState and three int positions: layer, series and
     * index.
     */
    void drawSeries(Graphics2D g2,
                    RenderState state,
                    Bounds dataArea,
                    org.jfree.chart.plot.PlotRenderingInfo plotState,
                    org.jfree.chart.plot.XYPlot plot,
                    RangeAxis domainAxis,
                    RangeAxis rangeAxis,
                    HeightField dataset,
                    int layer,
                    int series,
                    org.jfree.chart.plot.CrosshairState info,
                    int index);

    /**
     * drawLine and drawArea share this parameter list, taking a start and an end value on
     * rangeAxis.
     */
    void drawLine(Graphics2D g2,
                  org.jfree.chart.plot.XYPlot plot,
                  RangeAxis rangeAxis,
                  Bounds dataArea,
                  double start,
                  double end);

    /**
     * Takes one value with its own paint and stroke, separate from the paint given to setPaint.
     */
    void drawMarker(Graphics2D g2,
                    org.jfree.chart.plot.XYPlot plot,
                    RangeAxis rangeAxis,
                    Bounds dataArea,
                    double value,
                    Renderable paint,
                    LabelFormat stroke);

    /**
     * drawAnnotation and drawLabel share this parameter list, each taking a Marker and the area to
     * draw in.
     */
    void drawAnnotation(Graphics2D g2,
                        org.jfree.chart.plot.XYPlot plot,
                        RangeAxis rangeAxis,
                        org.jfree.chart.plot.Marker annotation,
                        Bounds area);

    void setPaint(Renderable paint);

    void setPlot(org.jfree.chart.plot.XYPlot plot);

    void setRange(Range range);

    void setFont(Font font);

    /**
     * isVisible and isSeriesVisible both take a series index.
     */
    boolean isVisible(int series);

    ToolTip getOverride(HeightField index);

    void drawArea(Graphics2D g2,
                  org.jfree.chart.plot.XYPlot plot,
                  RangeAxis rangeAxis,
                  Bounds dataArea,
                  double start,
                  double end);

    void drawLabel(Graphics2D g2,
                   org.jfree.chart.plot.XYPlot plot,
                   RangeAxis rangeAxis,
                   org.jfree.chart.plot.Marker annotation,
                   Bounds area);

    boolean isSeriesVisible(int series);
}
