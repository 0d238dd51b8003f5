/*
 * Mutable holder that supplies a TreeNode owner through OwnerProvider. The owner is null until
 * setOwner is called.
 */
package unnamed;

public class OwnedHolder implements OwnerProvider {

	private TreeNode owner = null;

	@Override
	public TreeNode getOwner() {
		return owner;
	}

	public void setOwner(TreeNode owner) {
		this.owner = owner;
	}

}
