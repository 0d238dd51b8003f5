/*
 * Reports the width in pixels from the DisplayMetrics passed in, boxed as an Integer each time
 * apply runs.
 */
package com.renvonix.quadrant.ui.sysinfo;

import android.util.DisplayMetrics;

import unnamed.Callable2;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class DisplayWidth extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final DisplayMetrics metrics;

    static {
        serialVersionUID = 0L;
    }

    /**
     * The metrics object is kept rather than its value, so widthPixels is read only when
     * getWidthPixels runs.
     */
    public DisplayWidth(SystemInfoBuilder builder, DisplayMetrics metrics) {
        super();
        this.metrics = metrics;
    }

    public Integer getWidthPixels() {
        return Predef.instance.boxInt(metrics.widthPixels);
    }

    @Override
    public Object apply() {
        return getWidthPixels();
    }
}
