/*
 * Builds a log line with the orientation the activity has requested, read at the time describe
 * runs.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Callable2;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;
import unnamed.TextBuilder;

public final class RequestedOrientationLog extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final BenchmarkExecutionActivity activity;

    public RequestedOrientationLog(BenchmarkExecutionActivity activity) {
        if (activity == null) {
            throw new NullPointerException();
        }
        this.activity = activity;
    }

    public final String describe() {
        // The requested-orientation int is boxed and appended after the fixed prefix; a value of 1
        // gives "=== Requested orientation: 1".
        return new TextBuilder().append("=== Requested orientation: ").append(NumberUtils.boxInteger(activity.getRequestedOrientation())).toString();
    }

    @Override
    public final Object apply() {
        return describe();
    }
}
