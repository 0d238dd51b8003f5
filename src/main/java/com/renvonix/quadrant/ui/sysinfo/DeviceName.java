package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.DeviceInfo;
import unnamed.SerializableMarker;

public final class DeviceName extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final DeviceInfo info;

    static {
        serialVersionUID = 0L;
    }

    public DeviceName(SystemInfoBuilder builder, DeviceInfo info) {
        super();
        this.info = info;
    }

    /**
     * Reads the name from the stored info on every call rather than capturing it at construction.
     */
    public String getDeviceName() {
        return info.getDeviceName();
    }

    @Override
    public Object apply() {
        return getDeviceName();
    }
}
