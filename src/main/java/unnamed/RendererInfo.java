/*
 * Holds, as given, the values an OpenGL ES 1.x probe gathered: the driver strings, the support
 * flags, the numeric limits and the list of pixel formats. Every accessor simply returns its
 * field. The three max methods each make one pass over the pixel formats and keep the largest
 * value found, so they reflect the list's contents at the time they are called.
 */
package unnamed;

import java.util.List;

/**
 * What the OpenGL ES 1.x probe reports: the driver's strings, limits and features, and the pixel
 * formats (EGL configs) the display offers. The largest RGBA, depth and stencil sizes come from
 * those formats.
 */
public class RendererInfo {
    private final String vendor;
    private final String renderer;
    private final String version;
    private final String extensions;
    private final boolean vboSupported;
    private final boolean frameBufferSupported;
    private final boolean cubeMapSupported;
    private final boolean textureCombinerSupported;
    private final boolean dot3CombinerSupported;
    private final boolean crossbarCombinerSupported;
    private final int maxLights;
    private final int maxTextureSize;
    private final int maxTextureUnits;
    /**
     * Must not be null when a max method is called, since each one iterates it with for-each.
     */
    private final List<EglConfigInfo> pixelFormats;

    /**
     * Nothing is checked here: nulls and negative limits are stored unchanged, and a null list
     * only fails once a max method iterates it.
     */
    public RendererInfo(String vendor, String renderer, String version, String extensions,
            boolean vboSupported, boolean frameBufferSupported, boolean cubeMapSupported,
            boolean textureCombinerSupported, boolean dot3CombinerSupported, boolean crossbarCombinerSupported,
            int maxLights, int maxTextureSize, int maxTextureUnits, List<EglConfigInfo> pixelFormats) {
        this.vendor = vendor;
        this.renderer = renderer;
        this.version = version;
        this.extensions = extensions;
        this.vboSupported = vboSupported;
        this.frameBufferSupported = frameBufferSupported;
        this.cubeMapSupported = cubeMapSupported;
        this.textureCombinerSupported = textureCombinerSupported;
        this.dot3CombinerSupported = dot3CombinerSupported;
        this.crossbarCombinerSupported = crossbarCombinerSupported;
        this.maxLights = maxLights;
        this.maxTextureSize = maxTextureSize;
        this.maxTextureUnits = maxTextureUnits;
        this.pixelFormats = pixelFormats;
    }

    public String vendor() {
        return vendor;
    }

    public String renderer() {
        return renderer;
    }

    public String version() {
        return version;
    }

    public String extensions() {
        return extensions;
    }

    public boolean vboSupported() {
        return vboSupported;
    }

    public boolean frameBufferSupported() {
        return frameBufferSupported;
    }

    public boolean cubeMapSupported() {
        return cubeMapSupported;
    }

    public boolean textureCombinerSupported() {
        return textureCombinerSupported;
    }

    public boolean dot3CombinerSupported() {
        return dot3CombinerSupported;
    }

    public boolean crossbarCombinerSupported() {
        return crossbarCombinerSupported;
    }

    public int maxLights() {
        return maxLights;
    }

    public int maxTextureSize() {
        return maxTextureSize;
    }

    public int maxTextureUnits() {
        return maxTextureUnits;
    }

    public List<EglConfigInfo> pixelFormats() {
        return pixelFormats;
    }

    /**
     * Keeps the largest kind() over all formats, starting at 0, so an empty list gives 0; formats
     * reporting 16 and 32 give 32.
     */
    public int maxRgbaBits() {
        int max = 0;
        for (EglConfigInfo format : pixelFormats) {
            max = Math.max(max, format.kind());
        }
        return max;
    }

    /**
     * Same scan as maxRgbaBits over getDepthBits(); formats with 0, 16 and 24 give 24, and an
     * empty list gives 0.
     */
    public int maxDepthBits() {
        int max = 0;
        for (EglConfigInfo format : pixelFormats) {
            max = Math.max(max, format.getDepthBits());
        }
        return max;
    }

    /**
     * Same scan over getStencilBits(); if no format has a stencil buffer, every value is 0 and the
     * result is 0.
     */
    public int maxStencilBits() {
        int max = 0;
        for (EglConfigInfo format : pixelFormats) {
            max = Math.max(max, format.getStencilBits());
        }
        return max;
    }
}
