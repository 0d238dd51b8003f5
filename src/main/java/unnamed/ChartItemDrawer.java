/*
 * Declares one callback that draws a single indexed item of an XY plot.
 */
package unnamed;

public interface ChartItemDrawer {
	void drawItem(Graphics2D g2, org.jfree.chart.plot.XYPlot state, Bounds dataArea, RangeAxis domainAxis, RangeAxis rangeAxis, int index, org.jfree.chart.plot.PlotRenderingInfo info);
}
