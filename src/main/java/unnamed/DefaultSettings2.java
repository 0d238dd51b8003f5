package unnamed;

/**
 * Plain settings: three flags (off until set) and one level, written through setThreshold and
 * read through getLevel (1 until set).
 */
public class DefaultSettings2 implements Settings2 {
    private boolean enabled;
    private boolean visible;
    private boolean locked;
    private float level = 1.0f;

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public float getLevel() {
        return level;
    }

    @Override
    public void setThreshold(float threshold) {
        this.level = threshold;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }
}
