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

    /** Whether surfaces are filled with their texture (texture coordinates are used): visible. */
    default void setFilled(boolean filled) {
        setVisible(filled);
    }

    /** Whether surfaces are shaded by the lights (normals are used): enabled. */
    default void setShadowed(boolean shadowed) {
        setEnabled(shadowed);
    }

    /** Whether surfaces are drawn with their state in full (culling and material colours): locked. */
    default void setOutlined(boolean outlined) {
        setLocked(outlined);
    }
}
