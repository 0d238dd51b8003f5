package unnamed;

/**
 * Draws counter nodes and finds them by brand name.
 */
public interface NodeFactory {
    /**
     * Draws a counter node within the given bounds
     */
    void drawNode(Counter node, int x, int y, int width, int height);
    Counter lookup(String brandName);
}
