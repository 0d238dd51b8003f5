package unnamed;

public interface NodeWriter {
    void writeNode(
        Canvas2 graph, ValueLabelRenderer valueLabeler, int nodeNumber, int treeWidth, 
        Bounds cellBounds, Side previousRow);

    /**
     * Same as writeNode, plus a flag telling whether the node belongs to the current row.
     */
    void writeNodeWithFlag(
        Canvas2 graph, ValueLabelRenderer valueLabeler, int nodeNumber, int treeWidth, 
        Bounds cellBounds, Side previousRow, boolean isCurrentRow);
}
