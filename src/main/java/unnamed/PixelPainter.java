package unnamed;

/**
 * Draws at a position of a {@link PixelTarget}.
 */
abstract class PixelPainter {
    public abstract void draw(PixelTarget graphics, int x, int y);
}
