package unnamed;

/**
 * Something a Graphics2D can fill and stroke with: a plain colour (Color) or a gradient (GradientPaint).
 */
public interface Renderable {
}
