package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.RendererInfo;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class CpuFrequency extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final RendererInfo info;

    static {
        serialVersionUID = 0L;
    }

    public CpuFrequency(SystemInfoBuilder builder, RendererInfo info) {
        super();
        this.info = info;
    }

    public Integer getCpuFrequency() {
        // Reads the GL max lights on every call and returns it boxed through
        // Predef.instance.boxInt, never cached.
        return Predef.instance.boxInt(info.maxLights());
    }

    @Override
    public Object apply() {
        return getCpuFrequency();
    }
}
