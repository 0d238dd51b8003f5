package unnamed;

/**
 * The result of drawing a block: the entities collected while drawing it, if any.
 */
public interface OwnerProvider {
    TreeNode getOwner();
}
