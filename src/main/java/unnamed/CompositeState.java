package unnamed;

/**
 * Per-drawing state of a ValueLabelRenderer: adds the screen coordinate of the base value.
 */
public class CompositeState extends RenderState {
    private double baseCoordinate;

    public CompositeState(ValueLabelRenderer renderer, org.jfree.chart.plot.PlotRenderingInfo info) {
        super(info);
    }

    public void setBaseCoordinate(double coordinate) {
        this.baseCoordinate = coordinate;
    }
}
