package unnamed;

/**
 * Derives a gradient paint from the given paint and target.
 */
public interface PaintFactory {

    GradientPaint create(GradientPaint seriesPaint,
                    TextBox dataset);
}
