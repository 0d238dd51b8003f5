/*
 * Counts the renderer's pixel formats, returning the size of info.pixelFormats() boxed as an
 * Integer each time apply runs.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.RendererInfo;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class SensorCount extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final RendererInfo info;

    static {
        serialVersionUID = 0L;
    }

    /**
     * Keeps the RendererInfo rather than a count, so the list is sized only when getSensorCount
     * runs.
     */
    public SensorCount(SystemInfoBuilder builder, RendererInfo info) {
        super();
        this.info = info;
    }

    public Integer getSensorCount() {
        // Counts info.pixelFormats() at call time; an empty list gives 0.
        return Predef.instance.boxInt(info.pixelFormats().size());
    }

    @Override
    public Object apply() {
        return getSensorCount();
    }
}
