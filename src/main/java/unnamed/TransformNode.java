package unnamed;

/**
 * One transform of a scene node: applied to the current GL matrix, recycled into its pool when
 * the node is cleared.
 */
public interface TransformNode {
    void apply();

    void recycle();
}
