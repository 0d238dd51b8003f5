package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Fixed-function lighting (GL_LIGHTING, off by default as in GL) and the number of lights the
 * context offers (GL_MAX_LIGHTS).
 */
public final class LightingManager extends GlCapability {
    private final int maxLights;

    public LightingManager(RenderContext context, int maxLights) {
        super(context, GL10.GL_LIGHTING, "GL_LIGHTING");
        this.maxLights = maxLights;
    }

    public int getMaxLights() {
        return maxLights;
    }

    /** Creates a light carried by the given surface: it lights that surface and the surfaces under it. */
    public Light createLight(Surface surface) {
        GlLight light = new GlLight();
        surface.addLight(light);
        return light;
    }
}
