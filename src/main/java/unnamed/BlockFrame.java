package unnamed;

/**
 * The border drawn around a block, and the room it takes.
 */
public interface BlockFrame {
    RectangleInsets getInsets();

    void draw(Graphics2D canvas, Bounds area);
}
