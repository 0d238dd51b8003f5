package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.PixelFormat;
import unnamed.Registry2;
import unnamed.SerializableMarker;

public final class AlphaBits extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final PixelFormat format;

    static {
        serialVersionUID = 0L;
    }

    public AlphaBits(PixelFormatFormatter formatter, PixelFormat format) {
        super();
        this.format = format;
    }

    public Integer getAlphaBits() {
        // Reads the alpha channel size from the format on every call; PixelFormatFormatter prints
        // it last among the RGBA digits.
        return Registry2.INSTANCE.boxInt(format.getAlphaBits());
    }

    @Override
    public Object apply() {
        return getAlphaBits();
    }
}
