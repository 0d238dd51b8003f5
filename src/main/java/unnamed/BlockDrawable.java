package unnamed;

/**
 * A block that can draw itself into an area; what draw returns depends on params (may be null).
 */
public interface BlockDrawable extends LayoutItem {
    Object draw(Graphics2D canvas, Bounds area, Object params);
}
