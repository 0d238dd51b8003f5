package unnamed;

/**
 * A 2D benchmark scene: started once with the drawing surface, drawn frame after frame until
 * render returns false, then stopped.
 */
public abstract class SceneBase implements SessionRequest {
    protected abstract void onStart(NodeFactory ren);

    protected abstract void onStop(NodeFactory ren);

    /**
     * Draws one frame; returns false once the scene is finished.
     */
    public abstract boolean render(NodeFactory ren);
}
