package unnamed;

public class PlotWrapper extends PlotBase {
    private org.jfree.chart.plot.e plot;

    public PlotWrapper(org.jfree.chart.plot.e plot) {
        super(plot);
        // A typed reference to the plot is also kept here.
        this.plot = plot;
    }
}
