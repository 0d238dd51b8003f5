package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.EglConfigInfo;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class GreenBits extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final EglConfigInfo format;

    static {
        serialVersionUID = 0L;
    }

    public GreenBits(PixelFormatFormatter formatter, EglConfigInfo format) {
        super();
        this.format = format;
    }

    public Integer getGreenBits() {
        // Reads the green channel size from the format on every call; PixelFormatFormatter prints
        // it second among the RGBA digits.
        return Predef.instance.boxInt(format.getGreenBits());
    }

    @Override
    public Object apply() {
        return getGreenBits();
    }
}
