/*
 * Wraps a JFreeChart PlotRenderingInfo and returns the tree node from its owner's getModel, or
 * null when the plot or its owner is null.
 */
package unnamed;

public class PlotHolder {
    private org.jfree.chart.plot.PlotRenderingInfo plot;

    public PlotHolder(org.jfree.chart.plot.PlotRenderingInfo plot) {
        this.plot = plot;
    }

    public org.jfree.chart.plot.PlotRenderingInfo getPlot() {
        return plot;
    }

    public TreeNode getRenderer() {
        TreeNode renderer = null;

        if (plot != null) {
            ChartRenderingInfo holder = plot.getOwner();

            if (holder != null) {
                renderer = holder.getModel();
            }
        }

        return renderer;
    }
}
