package unnamed;

/**
 * Derives a gradient paint from the given paint and target.
 */
public interface PaintFactory {

    Segment2 create(Segment2 seriesPaint,
                    TextBox dataset);
}
