package unnamed;

/**
 * Takes surfaces to queue as ranges, points or entries.
 */
public interface ElementQueue extends LocationTable {
    void addRange(Surface element);

    void addEntry(Marker element);

    void addPoint(Surface element);

    /** A surface that is entered is queued as a range. */
    @Override
    default void enter(Surface surface) {
        addRange(surface);
    }

    /** A surface that is left is queued as a point. */
    @Override
    default void leave(Surface surface) {
        addPoint(surface);
    }

    /** A leaf is entered, queued as an entry (drawn) and left. */
    @Override
    default void accept(Marker leaf) {
        enter(leaf);
        addEntry(leaf);
        leave(leaf);
    }
}
