/*
 * Supplies one EglConfigInfo's alpha bit count, boxed as an Integer, each time apply runs.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.EglConfigInfo;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class AlphaBits extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final EglConfigInfo format;

    static {
        serialVersionUID = 0L;
    }

    /**
     * PixelFormatFormatter creates one per format line; its count is appended fourth, after red,
     * green and blue.
     */
    public AlphaBits(PixelFormatFormatter formatter, EglConfigInfo format) {
        super();
        this.format = format;
    }

    public Integer getAlphaBits() {
        return Predef.instance.boxInt(format.getAlphaBits());
    }

    @Override
    public Object apply() {
        return getAlphaBits();
    }
}
