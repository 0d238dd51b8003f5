package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.RendererInfo;
import unnamed.SerializableMarker;

public final class DeviceSerial extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final RendererInfo info;

    static {
        serialVersionUID = 0L;
    }

    public DeviceSerial(SystemInfoBuilder builder, RendererInfo info) {
        super();
        this.info = info;
    }

    /**
     * The GL extensions, read from the stored info on every call rather than captured at
     * construction.
     */
    public String getDeviceSerial() {
        return info.extensions();
    }

    @Override
    public Object apply() {
        return getDeviceSerial();
    }
}
