package unnamed;

/**
 * How new drawing is combined with what is already on the canvas.
 */
public interface Composite {
}
