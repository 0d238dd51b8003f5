package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.DeviceInfo;
import unnamed.SerializableMarker;

public final class CpuHardware extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final DeviceInfo info;

    static {
        serialVersionUID = 0L;
    }

    public CpuHardware(SystemInfoBuilder builder, DeviceInfo info) {
        super();
        this.info = info;
    }

    public String getCpuHardware() {
        // Reads the hardware string from the stored info on every call rather than capturing it at
        // construction.
        return info.getCpuHardware();
    }

    @Override
    public Object apply() {
        return getCpuHardware();
    }
}
