package com.renvonix.quadrant.ui.sysinfo;

import java.util.List;

import unnamed.Callable2;
import unnamed.DeviceInfo;
import unnamed.PixelFormat;
import unnamed.SerializableMarker;

public final class SensorList extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final DeviceInfo info;

    static {
        serialVersionUID = 0L;
    }

    public SensorList(SystemInfoBuilder builder, DeviceInfo info) {
        super();
        this.info = info;
    }

    public List<PixelFormat> getSensorList() {
        // Returns whatever info.getItems() gives at call time; SensorCount reads the size of that
        // same call.
        return info.getItems();
    }

    @Override
    public Object apply() {
        return getSensorList();
    }
}
