/*
 * Supplies one EglConfigInfo's stencil bit count, boxed as an Integer, each time apply runs.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.EglConfigInfo;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class StencilBits extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final EglConfigInfo format;

    static {
        serialVersionUID = 0L;
    }

    /**
     * PixelFormatFormatter creates one per format line; its count is appended last, after the
     * stencil label and before the newline.
     */
    public StencilBits(PixelFormatFormatter formatter, EglConfigInfo format) {
        super();
        this.format = format;
    }

    public Integer getStencilBits() {
        return Predef.instance.boxInt(format.getStencilBits());
    }

    @Override
    public Object apply() {
        return getStencilBits();
    }
}
