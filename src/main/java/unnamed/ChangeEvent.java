package unnamed;

/**
 * Tells listeners that an axis has changed.
 */
public class ChangeEvent extends PlotBase {
    private final AbstractLabelStyle axis;

    public ChangeEvent(AbstractLabelStyle axis) {
        super(axis);
        this.axis = axis;
    }

    public AbstractLabelStyle getAxis() {
        return axis;
    }
}
