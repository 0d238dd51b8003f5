package unnamed;

/**
 * Takes surfaces to queue as ranges, points or entries.
 */
public interface ElementQueue {
    void addRange(Surface element);

    void addEntry(Marker element);

    void addPoint(Surface element);
}
