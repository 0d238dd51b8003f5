package unnamed;

import java.util.List;

/**
 * Contract for a renderer that attaches to a polar plot or a plot listener, draws one data item at
 * a time, draws the plot's labels and returns a label by index.
 */
public interface LabelRenderer {

    void attach(org.jfree.chart.plot.PolarPlot plot);

    void attach(PlotListener listener);

    void drawItem(Graphics2D canvas, Bounds area, org.jfree.chart.plot.PlotRenderingInfo info, org.jfree.chart.plot.PolarPlot plot, Series dataset, int item);

    void drawLabels(Graphics2D canvas, org.jfree.chart.plot.PolarPlot plot, List renderers, Bounds area);

    LabelItem labelAt(int index);

}
