/*
 * Builds a log line with the default display's orientation for the activity, read each time
 * describe or apply runs rather than at construction.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Callable2;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;
import unnamed.TextBuilder;

public final class OrientationLog extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final BenchmarkExecutionActivity activity;

    public OrientationLog(BenchmarkExecutionActivity activity) {
        if (activity == null) {
            throw new NullPointerException();
        }
        this.activity = activity;
    }

    public final String describe() {
        // The int from getOrientation is boxed and appended after the prefix; an orientation of 1
        // gives "=== Orientation: 1".
        return new TextBuilder().append("=== Orientation: ").append(NumberUtils.boxInteger(activity.getWindowManager().getDefaultDisplay().getOrientation())).toString();
    }

    @Override
    public final Object apply() {
        return describe();
    }
}
