package com.renvonix.quadrant.ui.sysinfo;

import java.util.List;

import unnamed.Callable2;
import unnamed.RendererInfo;
import unnamed.EglConfigInfo;
import unnamed.SerializableMarker;

public final class SensorList extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final RendererInfo info;

    static {
        serialVersionUID = 0L;
    }

    public SensorList(SystemInfoBuilder builder, RendererInfo info) {
        super();
        this.info = info;
    }

    public List<EglConfigInfo> getSensorList() {
        // Returns whatever info.pixelFormats() gives at call time; SensorCount reads the size of
        // that same call.
        return info.pixelFormats();
    }

    @Override
    public Object apply() {
        return getSensorList();
    }
}
