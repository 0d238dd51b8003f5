package unnamed;

/**
 * A rectangular piece of a chart (a title, a legend item) that can size itself and be placed.
 */
public interface LayoutItem {
    /** The size the block takes within the constraint. */
    Size arrange(Graphics2D canvas, SizeConstraint constraint);

    /** Where the block will be drawn. */
    void setBounds(Bounds bounds);

    Bounds getBounds();
}
