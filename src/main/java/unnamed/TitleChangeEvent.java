package unnamed;

/**
 * Tells listeners that a title has changed.
 */
public class TitleChangeEvent extends PlotBase {
    public TitleChangeEvent(TitleBase title) {
        super(title);
    }
}
