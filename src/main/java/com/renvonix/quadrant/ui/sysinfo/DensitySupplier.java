/*
 * Callable that formats a DisplayMetrics' vertical density (ydpi) with the builder's float
 * formatter when apply() runs. appendDisplay puts its result after the xdpi text and an x in the
 * density row.
 */
package com.renvonix.quadrant.ui.sysinfo;

import android.util.DisplayMetrics;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class DensitySupplier extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final SystemInfoBuilder builder;
    private final DisplayMetrics metrics;

    /**
     * Only builder is null-checked; a null metrics fails later, inside formatYdpi.
     */
    public DensitySupplier(SystemInfoBuilder builder, DisplayMetrics metrics) {
        if (builder == null) {
            throw new NullPointerException();
        } else {
            this.builder = builder;
            this.metrics = metrics;
            return;
        }
    }

    public final String formatYdpi() {
        return builder.formatFloat(metrics.ydpi);
    }

    @Override
    public final Object apply() {
        return formatYdpi();
    }
}
