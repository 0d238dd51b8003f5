/*
 * Holds a rotation angle and axis, set through set, and applies them as one rotate call on the
 * owner's renderer GL; recycle hands the node back to the owner's rotateZPool.
 */
package unnamed;

/**
 * Rotation by an angle (degrees) about an axis.
 */
public final class RotateNode implements TransformNode {
    private final SceneNode owner;
    private float angle;
    private float x;
    private float y;
    private float z;

    RotateNode(SceneNode owner) {
        this.owner = owner;
    }

    public void set(float angle, float x, float y, float z) {
        this.angle = angle;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void apply() {
        owner.renderer.gl.rotate(angle, x, y, z);
    }

    @Override
    public void recycle() {
        owner.rotateZPool.release(this);
    }
}
