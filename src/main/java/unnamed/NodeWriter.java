/*
 * Contract for drawing one numbered tree node into a cell on a Graphics2D; the second method adds
 * a flag for the current row.
 */
package unnamed;

public interface NodeWriter {
    void writeNode(
        Graphics2D graph, ValueLabelRenderer valueLabeler, int nodeNumber, int treeWidth, 
        Bounds cellBounds, Side previousRow);

    void writeNodeWithFlag(
        Graphics2D graph, ValueLabelRenderer valueLabeler, int nodeNumber, int treeWidth, 
        Bounds cellBounds, Side previousRow, boolean isCurrentRow);
}
