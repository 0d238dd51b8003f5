package unnamed;

/**
 * A category item renderer.
 */
public interface CategoryRenderer extends SeriesRenderer {
}
