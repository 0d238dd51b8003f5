package unnamed;

/**
 * Where a scene is seen from: the eye position (x, y, z, w), an optional transformation, the near
 * and far clipping distances (which scenes also set as scale and opacity) and the distance of the
 * eye from the origin.
 */
public class CameraProjection implements Coordinates {
    private float x;
    private float y;
    private float z;
    private float w = 1.0f;
    private Transformation transform;
    private float near = 1.0f;
    private float far = 100.0f;
    private float distance;

    public float getNear() {
        return near;
    }

    public void setNear(float near) {
        this.near = near;
    }

    public void setFar(float far) {
        this.far = far;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public void setX(float x) {
        this.x = x;
    }

    @Override
    public void setXyz(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void setTransform(Transformation transform) {
        this.transform = transform;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public void setY(float y) {
        this.y = y;
    }

    @Override
    public float getZ() {
        return z;
    }

    @Override
    public void setZ(float z) {
        this.z = z;
    }

    /** The near clipping distance. */
    @Override
    public void setScale(float scale) {
        setNear(scale);
    }

    @Override
    public float getScale() {
        return getNear();
    }

    /** The far clipping distance. */
    @Override
    public void setOpacity(float opacity) {
        setFar(opacity);
    }

    @Override
    public float getW() {
        return w;
    }

    @Override
    public void setW(float w) {
        this.w = w;
    }

    /**
     * A 45 degree field of view across, between the near and far distances, from the eye: the
     * point moved along the view by the distance (a negative distance moves it back). The view is
     * the render system's unrotated one: along +y with z up, the scenes' up axis.
     */
    @Override
    public void apply(StoreProvider renderer) {
        renderer.applyPerspective(x, y + distance, z, 0.0f, 0.0f, 0.0f, near, far, 45.0f, 0.0f);
    }
}
