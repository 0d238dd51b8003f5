package com.renvonix.quadrant.ui.sysinfo;

import java.util.List;

import unnamed.Callable2;
import unnamed.DeviceInfo;
import unnamed.PixelFormat;
import unnamed.SerializableMarker;

public final class DisplayList extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final DeviceInfo info;

    static {
        serialVersionUID = 0L;
    }

    public DisplayList(SystemInfoBuilder builder, DeviceInfo info) {
        super();
        this.info = info;
    }

    public List<PixelFormat> getDisplayList() {
        // Same source as SensorList: both return info.getItems() at the moment apply runs.
        return info.getItems();
    }

    @Override
    public Object apply() {
        return getDisplayList();
    }
}
