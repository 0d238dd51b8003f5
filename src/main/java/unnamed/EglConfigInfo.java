package unnamed;

import javax.microedition.khronos.egl.EGLConfig;

/**
 * One EGL configuration: its id and channel sizes. Two configs with the same sizes are equal,
 * whatever their ids.
 */
public class EglConfigInfo {
    private final int id;
    private final EGLConfig config;
    private final int redBits;
    private final int greenBits;
    private final int blueBits;
    private final int alphaBits;
    private final int depthBits;
    private final int stencilBits;

    public EglConfigInfo(int id, EGLConfig config, int redBits, int greenBits, int blueBits, int alphaBits, int depthBits, int stencilBits) {
        this.id = id;
        this.config = config;
        this.redBits = redBits;
        this.greenBits = greenBits;
        this.blueBits = blueBits;
        this.alphaBits = alphaBits;
        this.depthBits = depthBits;
        this.stencilBits = stencilBits;
    }

    public int getId() {
        return id;
    }

    public EGLConfig getConfig() {
        return config;
    }

    public int getRedBits() {
        return redBits;
    }

    public int getGreenBits() {
        return greenBits;
    }

    public int getBlueBits() {
        return blueBits;
    }

    public int getAlphaBits() {
        return alphaBits;
    }

    public int getDepthBits() {
        return depthBits;
    }

    public int getStencilBits() {
        return stencilBits;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EglConfigInfo)) {
            return false;
        }
        EglConfigInfo that = (EglConfigInfo) other;
        return redBits == that.redBits && greenBits == that.greenBits && blueBits == that.blueBits
                && alphaBits == that.alphaBits && depthBits == that.depthBits && stencilBits == that.stencilBits;
    }

    @Override
    public int hashCode() {
        return ((((redBits * 31 + greenBits) * 31 + blueBits) * 31 + alphaBits) * 31 + depthBits) * 31 + stencilBits;
    }

    @Override
    public String toString() {
        return "RGBA " + redBits + greenBits + blueBits + alphaBits + ", depth " + depthBits + ", stencil " + stencilBits;
    }
}
