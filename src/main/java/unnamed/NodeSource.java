package unnamed;

import java.util.Iterator;

/**
 * Reads a tree of named nodes, such as an XML document, one node at a time.
 */
public interface NodeSource {
    /** Whether the current node has more children to step into. */
    boolean hasMore();

    /** Steps into the next child of the current node. */
    void begin();

    /** Steps back out to the parent of the current node. */
    void end();

    /** The name of the current node. */
    String name();

    /** The text of the current node. */
    String text();

    /** The value of the named attribute of the current node, or null. */
    String lookup(String name);

    /** The value of the attribute at the index. */
    String valueAt(int index);

    /** The number of attributes of the current node. */
    int count();

    /** The attribute names of the current node. */
    Iterator keys();

    /** Adds where the reader is to an error report. */
    void feed(SourceConsumer consumer);

    void close();

    /** The innermost source, when this one wraps another. */
    NodeSource underlying();

    /** The value of the current node's attribute with that name, or null. */
    default String getAttribute(String name) {
        return lookup(name);
    }
}
