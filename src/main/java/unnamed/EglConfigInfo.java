/*
 * Describes one EGL config and exposes its channel sizes both through named getters and through
 * the Item methods. There, score, width, height, depth, index and order return the red, green,
 * blue, alpha, depth and stencil bits in that order. Equality and hashing use only the six sizes;
 * id and the EGLConfig handle play no part.
 */
package unnamed;

import javax.microedition.khronos.egl.EGLConfig;

/**
 * One EGL configuration: its id and channel sizes. Two configs with the same sizes are equal,
 * whatever their ids.
 */
public class EglConfigInfo implements Item {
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

    /** Bits per pixel: 16 for RGB 565, 15 for RGB 555, 32 for RGBA 8888. */
    @Override
    public int kind() {
        // Sums only the colour channels; depth and stencil bits are left out.
        return redBits + greenBits + blueBits + alphaBits;
    }

    @Override
    public int score() {
        return redBits;
    }

    @Override
    public int width() {
        return greenBits;
    }

    @Override
    public int height() {
        return blueBits;
    }

    @Override
    public int depth() {
        return alphaBits;
    }

    @Override
    public int index() {
        return depthBits;
    }

    @Override
    public int order() {
        return stencilBits;
    }

    @Override
    public boolean equals(Object other) {
        // Any object that is not an EglConfigInfo, including null, is unequal.
        if (!(other instanceof EglConfigInfo)) {
            return false;
        }
        EglConfigInfo that = (EglConfigInfo) other;
        return redBits == that.redBits && greenBits == that.greenBits && blueBits == that.blueBits
                && alphaBits == that.alphaBits && depthBits == that.depthBits && stencilBits == that.stencilBits;
    }

    @Override
    public int hashCode() {
        // Built from the same six fields as equals, so configs that are equal by size hash alike.
        return ((((redBits * 31 + greenBits) * 31 + blueBits) * 31 + alphaBits) * 31 + depthBits) * 31 + stencilBits;
    }

    @Override
    public String toString() {
        // The four colour counts are appended with no separator, so 8, 8, 8, 8 prints RGBA 8888
        // and 5, 6, 5, 0 prints RGBA 5650.
        return "RGBA " + redBits + greenBits + blueBits + alphaBits + ", depth " + depthBits + ", stencil " + stencilBits;
    }
}
