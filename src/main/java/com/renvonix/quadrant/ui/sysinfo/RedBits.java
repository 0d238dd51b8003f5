/*
 * Supplies one EglConfigInfo's red bit count, boxed as an Integer, each time apply runs.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.EglConfigInfo;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class RedBits extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final EglConfigInfo format;

    static {
        serialVersionUID = 0L;
    }

    /**
     * PixelFormatFormatter creates one per format line; its count is appended first, right after
     * the RGBA label and colon.
     */
    public RedBits(PixelFormatFormatter formatter, EglConfigInfo format) {
        super();
        this.format = format;
    }

    public Integer getRedBits() {
        return Predef.instance.boxInt(format.getRedBits());
    }

    @Override
    public Object apply() {
        return getRedBits();
    }
}
