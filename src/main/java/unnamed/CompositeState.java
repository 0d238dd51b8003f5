package unnamed;

/**
 * Per-drawing state of a ValueLabelRenderer: adds the screen coordinate of the base value.
 */
public class CompositeState extends RenderState {
    private final ValueLabelRenderer renderer;

    private double baseCoordinate;

    public CompositeState(ValueLabelRenderer renderer, org.jfree.chart.plot.D info) {
        super(info);
        this.renderer = renderer;
    }

    public ValueLabelRenderer getRenderer() {
        return this.renderer;
    }

    public double getBaseCoordinate() {
        return this.baseCoordinate;
    }

    public void setBaseCoordinate(double coordinate) {
        this.baseCoordinate = coordinate;
    }
}
