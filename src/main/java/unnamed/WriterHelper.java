package unnamed;

/**
 * Starts nodes on a writer.
 */
final class WriterHelper {
    private WriterHelper() {
    }

    /** Starts a node with the name; the writer keeps no type, so the type is not written. */
    static void startNode(HierarchicalWriter writer, String name, Class type) {
        writer.startNode(name);
    }
}
