/*
 * Hands back the renderer's list of EglConfigInfo pixel formats, reading info.pixelFormats() only
 * when apply runs, so each call sees the list as it is at that moment.
 */
package com.renvonix.quadrant.ui.sysinfo;

import java.util.List;

import unnamed.Callable2;
import unnamed.RendererInfo;
import unnamed.EglConfigInfo;
import unnamed.SerializableMarker;

public final class DisplayList extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final RendererInfo info;

    static {
        serialVersionUID = 0L;
    }

    public DisplayList(SystemInfoBuilder builder, RendererInfo info) {
        super();
        this.info = info;
    }

    public List<EglConfigInfo> getDisplayList() {
        // Same source as SensorList: both return info.pixelFormats() at the moment apply runs.
        return info.pixelFormats();
    }

    /**
     * apply widens the list to Object, so a caller needs a cast to use it as List<EglConfigInfo>.
     */
    @Override
    public Object apply() {
        return getDisplayList();
    }
}
