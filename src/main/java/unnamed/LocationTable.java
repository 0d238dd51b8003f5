package unnamed;

/**
 * Walks a surface tree: each surface is entered, its children (if any) attached in order, and left
 * again.
 */
public interface LocationTable {
    void enter(Surface surface);

    void leave(Surface surface);

    /** A leaf surface (one without children) is entered and left at once. */
    default void accept(Marker leaf) {
        enter(leaf);
        leave(leaf);
    }
}
