package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.MemInfo;
import unnamed.SerializableMarker;

public final class DeviceId extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final MemInfo identity;

    static {
        serialVersionUID = 0L;
    }

    public DeviceId(SystemInfoBuilder builder, MemInfo identity) {
        super();
        this.identity = identity;
    }

    public String getDeviceId() {
        // Free memory, read from the stored info on every call rather than captured at
        // construction.
        return identity.free();
    }

    @Override
    public Object apply() {
        return getDeviceId();
    }
}
