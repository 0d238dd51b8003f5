package unnamed;

/**
 * Something that draws itself into a rectangle of a Canvas2, such as a whole chart.
 */
public interface ChartRenderer {
    void render(Canvas2 canvas, Bounds area);
}
