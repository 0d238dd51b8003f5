/*
 * Declares callbacks for visiting and removing flags and settings, visiting a material, and
 * setting texture, material, enabled, lit and double-sided state.
 */
package unnamed;

public interface ValueVisitor {

	public void visitFlag(Boolean value);
	public void removeFlag(Boolean value);
	public void visitSettings(Settings2 settings);
	public void removeSettings(Settings2 settings);
	public void visitMaterial(Material material);

	/**
	 * The texture is passed as a Material value.
	 */
	public void setTexture(Material texture);

	public void setMaterial(Material material);

	public void setEnabled(Boolean enabled);

	public void setLit(Boolean lit);

	public void setDoubleSided(Boolean doubleSided);
}
