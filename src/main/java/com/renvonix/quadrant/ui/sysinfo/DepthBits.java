/*
 * Supplies one EglConfigInfo's depth bit count, boxed as an Integer, each time apply runs.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.EglConfigInfo;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class DepthBits extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final EglConfigInfo format;

    static {
        serialVersionUID = 0L;
    }

    /**
     * PixelFormatFormatter creates one per format line; its count follows the depth label, and a
     * space then precedes the stencil label.
     */
    public DepthBits(PixelFormatFormatter formatter, EglConfigInfo format) {
        super();
        this.format = format;
    }

    public Integer getDepthBits() {
        return Predef.instance.boxInt(format.getDepthBits());
    }

    @Override
    public Object apply() {
        return getDepthBits();
    }
}
