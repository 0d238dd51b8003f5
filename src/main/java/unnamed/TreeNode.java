package unnamed;

/**
 * Collects the entities of a drawn chart.
 */
public interface TreeNode {
    void addItem(ChartEntity entity);
}
