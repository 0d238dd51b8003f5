/*
 * Pixel painter that draws by plotting the given point on the target.
 */
package unnamed;

final class PointPainter extends PixelPainter {
    @Override
    public void draw(PixelTarget graphics, int x, int y) {
        graphics.plot(x, y);
    }
}
