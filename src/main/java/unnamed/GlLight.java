/*
 * Collects a light's settings in RGBA arrays and fields through the setters. apply writes them
 * into one GL light slot in a fixed order and then enables that slot. Whether position and
 * direction are null chooses between a point light, a directional light and a spot light.
 */
package unnamed;

/**
 * A fixed-function GL light: colours, position or direction, spot cutoff and exponent, and
 * attenuation, applied to one of the context's light slots while the surface carrying it is drawn.
 * The offset is added to the position. A light with a direction and no position shines along that
 * direction from infinitely far; with both, it is a spot. The range is kept but GL ES 1 lights have
 * none.
 */
public class GlLight implements Light {
    /**
     * Standard GL ES 1 enum values. A slot is GL_LIGHT0 plus its index, so index 2 gives 0x4002,
     * which is GL_LIGHT2.
     */
    private static final int GL_LIGHT0 = 0x4000;
    private static final int GL_AMBIENT = 0x1200;
    private static final int GL_DIFFUSE = 0x1201;
    private static final int GL_SPECULAR = 0x1202;
    private static final int GL_POSITION = 0x1203;
    private static final int GL_SPOT_DIRECTION = 0x1204;
    private static final int GL_SPOT_EXPONENT = 0x1205;
    private static final int GL_SPOT_CUTOFF = 0x1206;
    private static final int GL_CONSTANT_ATTENUATION = 0x1207;
    private static final int GL_LINEAR_ATTENUATION = 0x1208;
    private static final int GL_QUADRATIC_ATTENUATION = 0x1209;

    /**
     * RGBA colours with alpha 1. Ambient and specular start black and diffuse starts white. The
     * setters overwrite these arrays in place and apply passes them with offset 0.
     */
    private final float[] ambient = {0.0f, 0.0f, 0.0f, 1.0f};
    private final float[] diffuse = {1.0f, 1.0f, 1.0f, 1.0f};
    private final float[] specular = {0.0f, 0.0f, 0.0f, 1.0f};
    /**
     * Both stay null until their setters run. apply treats null as not given.
     */
    private Vec3 position;
    private Vec3 direction;
    private final Vec3 offset = new Vec3();
    private float range;
    /**
     * 180 is GL's value for no spot cone. apply sends the stored cutoff only for a spot light.
     */
    private float cutoff = 180.0f;
    private float exponent;
    private float linear;
    private float quadratic;
    private boolean enabled = true;

    private static void set(float[] colour, float r, float g, float b, float a) {
        colour[0] = r;
        colour[1] = g;
        colour[2] = b;
        colour[3] = a;
    }

    /**
     * The setters store a copy, so later changes to the caller's vector do not move the light.
     */
    private static Vec3 copy(Vec3 v) {
        return new Vec3(v.x, v.y, v.z);
    }

    @Override
    public void setAmbient(float grey) {
        set(ambient, grey, grey, grey, 1.0f);
    }

    @Override
    public void setAmbient(Vec3 colour) {
        set(ambient, colour.x, colour.y, colour.z, 1.0f);
    }

    @Override
    public void setAmbient(Vec4 colour) {
        set(ambient, colour.x, colour.y, colour.z, colour.alpha);
    }

    @Override
    public void setAmbient(Settings2 settings) {
        setAmbient(settings.getLevel());
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setDiffuse(float grey) {
        set(diffuse, grey, grey, grey, 1.0f);
    }

    @Override
    public void setDiffuse(Vec3 colour) {
        set(diffuse, colour.x, colour.y, colour.z, 1.0f);
    }

    @Override
    public void setDiffuse(Vec4 colour) {
        set(diffuse, colour.x, colour.y, colour.z, colour.alpha);
    }

    @Override
    public void setDiffuse(Settings2 settings) {
        setDiffuse(settings.getLevel());
    }

    /**
     * This returns the same flag as isEnabled.
     */
    @Override
    public boolean isVisible() {
        return enabled;
    }

    @Override
    public void setSpecular(float grey) {
        set(specular, grey, grey, grey, 1.0f);
    }

    @Override
    public void setSpecular(Vec3 colour) {
        set(specular, colour.x, colour.y, colour.z, 1.0f);
    }

    @Override
    public void setSpecular(Vec4 colour) {
        set(specular, colour.x, colour.y, colour.z, colour.alpha);
    }

    @Override
    public void setRange(float range) {
        this.range = range;
    }

    @Override
    public void setPosition(Vec3 position) {
        this.position = copy(position);
    }

    @Override
    public void setDirection(Vec3 direction) {
        this.direction = copy(direction);
    }

    @Override
    public void setCutoff(float cutoff) {
        this.cutoff = cutoff;
    }

    @Override
    public void setExponent(float exponent) {
        this.exponent = exponent;
    }

    @Override
    public void setAttenuationLinear(float linear) {
        this.linear = linear;
    }

    @Override
    public void setAttenuationQuadratic(float quadratic) {
        this.quadratic = quadratic;
    }

    @Override
    public void setOffset(Vec3 offset) {
        // The components are copied into the existing offset vector, which is never null.
        this.offset.x = offset.x;
        this.offset.y = offset.y;
        this.offset.z = offset.z;
    }

    /** Sets up light slot {@code index} (under the current modelview matrix) and switches it on. */
    public void apply(GL gl, int index) {
        final int light = GL_LIGHT0 + index;
        gl.light(light, GL_AMBIENT, ambient, 0);
        gl.light(light, GL_DIFFUSE, diffuse, 0);
        gl.light(light, GL_SPECULAR, specular, 0);
        if (position != null) {
            // w = 1 marks a positional light. A position of (1,2,3) with an offset of (0,5,0) is
            // sent as (1,7,3,1).
            gl.light(light, GL_POSITION, new float[] {position.x + offset.x, position.y + offset.y, position.z + offset.z, 1.0f}, 0);
        } else if (direction != null) {
            // w = 0 marks a directional light, for which GL expects the vector that points toward
            // the light. That is why the direction is negated: (0,-1,0), shining downward, is sent
            // as (0,1,0,0).
            gl.light(light, GL_POSITION, new float[] {-direction.x, -direction.y, -direction.z, 0.0f}, 0);
        }
        // Only a light with both a position and a direction is a spot. Its direction is sent as
        // stored, without negation or offset.
        if (position != null && direction != null) {
            gl.light(light, GL_SPOT_DIRECTION, new float[] {direction.x, direction.y, direction.z}, 0);
            gl.light(light, GL_SPOT_CUTOFF, cutoff);
            gl.light(light, GL_SPOT_EXPONENT, exponent);
        } else {
            // Resets the cutoff so that a slot last used by a spot light stops acting as a spot.
            gl.light(light, GL_SPOT_CUTOFF, 180.0f);
        }
        // GL divides the light by 1 + linear*d + quadratic*d*d, where d is the distance. range is
        // never sent.
        gl.light(light, GL_CONSTANT_ATTENUATION, 1.0f);
        gl.light(light, GL_LINEAR_ATTENUATION, linear);
        gl.light(light, GL_QUADRATIC_ATTENUATION, quadratic);
        gl.enable(light);
    }
}
