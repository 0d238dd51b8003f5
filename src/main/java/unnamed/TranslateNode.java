/*
 * Holds one translation for its scene node, sends it to the node's renderer GL on apply, and gives
 * itself back to the node's translate pool on recycle.
 */
package unnamed;

/**
 * Translation by (x, y, z).
 */
public final class TranslateNode implements TransformNode {
    private final SceneNode owner;
    private float x;
    private float y;
    private float z;

    TranslateNode(SceneNode owner) {
        this.owner = owner;
    }

    /**
     * Float fields start at zero, so applying before any set translates by nothing.
     */
    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void apply() {
        owner.renderer.gl.translate(x, y, z);
    }

    @Override
    public void recycle() {
        owner.translatePool.release(this);
    }
}
