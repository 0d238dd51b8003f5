/*
 * Builds a log line with the width and height of the activity's default display, read when
 * describe runs.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Callable2;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;
import unnamed.TextBuilder;

public final class ScreenSizeLog extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final BenchmarkExecutionActivity activity;

    public ScreenSizeLog(BenchmarkExecutionActivity activity) {
        if (activity == null) {
            throw new NullPointerException();
        }
        this.activity = activity;
    }

    public final String describe() {
        // Width and height come from separate getDefaultDisplay calls joined by "x", so a 480 by
        // 800 display gives "=== Screen: 480x800".
        return new TextBuilder().append("=== Screen: ").append(NumberUtils.boxInteger(activity.getWindowManager().getDefaultDisplay().getWidth())).append("x").append(NumberUtils.boxInteger(activity.getWindowManager().getDefaultDisplay().getHeight())).toString();
    }

    @Override
    public final Object apply() {
        return describe();
    }
}
