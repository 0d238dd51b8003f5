package unnamed;

/**
 * Tells listeners that a title has changed.
 */
public class TitleChangeEvent extends PlotBase {
    private final TitleBase title;

    public TitleChangeEvent(TitleBase title) {
        super(title);
        this.title = title;
    }

    public TitleBase getTitle() {
        return title;
    }
}
