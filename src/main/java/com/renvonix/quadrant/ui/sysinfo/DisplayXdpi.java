/*
 * Turns the horizontal dots per inch from DisplayMetrics into text through the builder's
 * formatFloat, each time apply runs.
 */
package com.renvonix.quadrant.ui.sysinfo;

import android.util.DisplayMetrics;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class DisplayXdpi extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final DisplayMetrics metrics;
    private final SystemInfoBuilder builder;

    static {
        serialVersionUID = 0L;
    }

    public DisplayXdpi(SystemInfoBuilder builder, DisplayMetrics metrics) {
        super();
        // A null builder fails here at construction rather than later inside getXdpiText, where
        // formatFloat is called on it.
        if (builder == null) {
            throw new NullPointerException();
        }
        this.builder = builder;
        this.metrics = metrics;
    }

    public String getXdpiText() {
        return builder.formatFloat(metrics.xdpi);
    }

    @Override
    public Object apply() {
        return getXdpiText();
    }
}
