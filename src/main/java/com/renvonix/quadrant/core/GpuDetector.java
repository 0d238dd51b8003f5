package com.renvonix.quadrant.core;

import unnamed.RendererInfo;

/**
 * Detects certain types of GPUs from OpenGL information.
 */
public class GpuDetector {
    private final RendererInfo info;

    public GpuDetector(final RendererInfo info) {
        super();
        this.info = info;
    }

    /** @return {@code true} for FIMG or Android PixelFlinger renderers. */
    public boolean isPixelFlingerGpu() {
        // FIMG must match exactly, PixelFlinger only by prefix. A null renderer reaches startsWith
        // and throws NullPointerException.
        return "FIMG".equals(info.renderer())
                || info.renderer().startsWith("Android PixelFlinger");
    }
}
