package unnamed;

/**
 * Something that draws itself into a rectangle of a Graphics2D, such as a whole chart.
 */
public interface ChartRenderer {
    void render(Graphics2D canvas, Bounds area);
}
