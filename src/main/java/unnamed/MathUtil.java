package unnamed;

/**
 * Small math helpers for the camera.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Half the extent of the view at distance near, for a field of view of fov degrees.
     */
    public static float halfExtentFromFov(float fov, float near) {
        return near * (float) Math.tan(Math.toRadians(fov) / 2.0);
    }
}
