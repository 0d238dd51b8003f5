/*
 * Supplies one EglConfigInfo's blue bit count, boxed as an Integer, each time apply runs.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.EglConfigInfo;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class BlueBits extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final EglConfigInfo format;

    static {
        serialVersionUID = 0L;
    }

    /**
     * PixelFormatFormatter creates one per format line; its count is appended third, right after
     * green, with no separator.
     */
    public BlueBits(PixelFormatFormatter formatter, EglConfigInfo format) {
        super();
        this.format = format;
    }

    public Integer getBlueBits() {
        return Predef.instance.boxInt(format.getBlueBits());
    }

    @Override
    public Object apply() {
        return getBlueBits();
    }
}
