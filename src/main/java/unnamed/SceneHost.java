package unnamed;

/**
 * What the fortress scene needs from whoever runs it: whether its render state (the cursor handed
 * to render) is to be enabled.
 */
public interface SceneHost {
    boolean isEnabled();
}
