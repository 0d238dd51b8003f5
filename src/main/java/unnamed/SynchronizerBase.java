package unnamed;

/**
 * A surface state that is put into the render context while its surface is drawn: visiting the
 * settings of the draw ({@link #onPrepare}) puts each piece of state this surface sets in place of
 * the context's, removing the settings ({@link #onRelease}) restores the context's. An unset
 * (null) piece leaves the context's state alone. The texture, lighting and culling come from the
 * visitor calls; a double-sided surface is drawn without back-face culling.
 */
public abstract class SynchronizerBase implements ValueVisitor {
    protected Boolean queryListener;
    protected Boolean lightingListener;
    protected Material fogListener;
    protected Boolean shaderListener;
    protected Vec4 viewportXListener;
    protected Vec4 viewportYListener;
    protected Vec4 viewportWidthListener;
    protected Vec4 viewportHeightListener;
    private Boolean enabled;

    public abstract void onPrepare(Settings2 settings);

    public abstract void onRelease(Settings2 settings);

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
        onPrepare(settings);
    }

    @Override
    public void removeSettings(Settings2 settings) {
        onRelease(settings);
    }

    @Override
    public void visitMaterial(Material material) {
        fogListener = material;
    }

    @Override
    public void setTexture(Material texture) {
        fogListener = texture;
    }

    @Override
    public void setMaterial(Material material) {
        fogListener = material;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether the surface is drawn; null when unset. */
    public Boolean getEnabled() {
        return enabled;
    }

    @Override
    public void setLit(Boolean lit) {
        lightingListener = lit;
    }

    @Override
    public void setDoubleSided(Boolean doubleSided) {
        shaderListener = doubleSided == null ? null : !doubleSided;
    }
}
