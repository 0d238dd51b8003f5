package unnamed;

/**
 * Three flags have both a getter and setter; level can only be read and threshold only written.
 */
public interface Settings2 {
    void setEnabled(boolean enabled);

    boolean isEnabled();

    float getLevel();

    void setThreshold(float threshold);

    void setVisible(boolean visible);

    boolean isVisible();

    void setLocked(boolean locked);

    boolean isLocked();
}
