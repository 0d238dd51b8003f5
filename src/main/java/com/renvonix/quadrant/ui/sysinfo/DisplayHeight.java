/*
 * Reports the height in pixels from the DisplayMetrics passed in, boxed as an Integer each time
 * apply runs.
 */
package com.renvonix.quadrant.ui.sysinfo;

import android.util.DisplayMetrics;

import unnamed.Callable2;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class DisplayHeight extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final DisplayMetrics metrics;

    static {
        serialVersionUID = 0L;
    }

    /**
     * The metrics object is kept rather than its value, so heightPixels is read only when
     * getHeightPixels runs.
     */
    public DisplayHeight(SystemInfoBuilder builder, DisplayMetrics metrics) {
        super();
        this.metrics = metrics;
    }

    public Integer getHeightPixels() {
        return Predef.instance.boxInt(metrics.heightPixels);
    }

    @Override
    public Object apply() {
        return getHeightPixels();
    }
}
