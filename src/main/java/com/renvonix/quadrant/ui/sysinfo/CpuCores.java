package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.RendererInfo;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class CpuCores extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final RendererInfo info;

    static {
        serialVersionUID = 0L;
    }

    public CpuCores(SystemInfoBuilder builder, RendererInfo info) {
        super();
        this.info = info;
    }

    /**
     * Reads the GL max texture units on every call and returns them boxed through
     * Predef.instance.boxInt.
     */
    public Integer getCpuCores() {
        return Predef.instance.boxInt(info.maxTextureUnits());
    }

    @Override
    public Object apply() {
        return getCpuCores();
    }
}
