package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.RendererInfo;
import unnamed.SerializableMarker;

public final class DeviceName extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final RendererInfo info;

    static {
        serialVersionUID = 0L;
    }

    public DeviceName(SystemInfoBuilder builder, RendererInfo info) {
        super();
        this.info = info;
    }

    /**
     * Reads the GL renderer from the stored info on every call rather than capturing it at
     * construction.
     */
    public String getDeviceName() {
        return info.renderer();
    }

    @Override
    public Object apply() {
        return getDeviceName();
    }
}
