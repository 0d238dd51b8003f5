package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.RendererInfo;
import unnamed.SerializableMarker;

public final class DeviceModel extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final RendererInfo info;

    static {
        serialVersionUID = 0L;
    }

    public DeviceModel(SystemInfoBuilder builder, RendererInfo info) {
        super();
        this.info = info;
    }

    public String getDeviceModel() {
        // Reads the GL vendor from the stored info on every call rather than capturing it at
        // construction.
        return info.vendor();
    }

    @Override
    public Object apply() {
        return getDeviceModel();
    }
}
