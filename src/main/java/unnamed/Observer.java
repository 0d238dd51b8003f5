package unnamed;

/**
 * Told about the progress of an image being drawn.
 */
public interface Observer {
}
