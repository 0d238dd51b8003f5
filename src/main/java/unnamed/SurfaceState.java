package unnamed;

/**
 * The draw state of a surface: its material (texture), whether it is drawn, lit and seen from both
 * sides. An unset (null) setting is taken from the enclosing surface. Flag and settings visits set
 * and clear whether the surface is drawn; a material visit sets the material.
 */
public class SurfaceState implements ValueVisitor {
    private Material material;
    private Boolean enabled;
    private Boolean lit;
    private Boolean doubleSided;

    @Override
    public void visitFlag(Boolean value) {
        enabled = value;
    }

    @Override
    public void removeFlag(Boolean value) {
        enabled = null;
    }

    @Override
    public void visitSettings(Settings2 settings) {
        enabled = settings.isEnabled();
    }

    @Override
    public void removeSettings(Settings2 settings) {
        enabled = null;
    }

    @Override
    public void visitMaterial(Material material) {
        this.material = material;
    }

    @Override
    public void setTexture(Material texture) {
        this.material = texture;
    }

    @Override
    public void setMaterial(Material material) {
        this.material = material;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setLit(Boolean lit) {
        this.lit = lit;
    }

    @Override
    public void setDoubleSided(Boolean doubleSided) {
        this.doubleSided = doubleSided;
    }

    public Material getMaterial() {
        return material;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getLit() {
        return lit;
    }

    public Boolean getDoubleSided() {
        return doubleSided;
    }
}
