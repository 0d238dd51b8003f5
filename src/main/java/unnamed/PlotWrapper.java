/*
 * Keeps a JFreeChart plot and also passes it to the base class.
 */
package unnamed;

public class PlotWrapper extends PlotBase {
    private org.jfree.chart.plot.Plot plot;

    public PlotWrapper(org.jfree.chart.plot.Plot plot) {
        super(plot);
        this.plot = plot;
    }
}
