package unnamed;

/**
 * Collects the entities of a drawn chart.
 */
public interface TreeNode {
    void addItem(ChartEntity entity);

    /** Adds every entity of the other collection. */
    void addChild(TreeNode other);

    int getEntityCount();

    ChartEntity getEntity(int index);

    void clear();
}
