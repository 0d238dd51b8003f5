package unnamed;

/**
 * Told about the progress of an image being drawn.
 */
public interface Observer {
    boolean imageUpdate(PaintBase image, int flags, int x, int y, int width, int height);
}
