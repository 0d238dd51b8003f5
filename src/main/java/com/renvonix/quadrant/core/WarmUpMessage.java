/*
 * Deferred log message that reports the time elapsed since the warm-up started, measured when
 * describe runs.
 */
package com.renvonix.quadrant.core;

import unnamed.Callable2;
import unnamed.Clock;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;
import unnamed.TextBuilder;

public final class WarmUpMessage extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0;
    private final long startTime;

    public WarmUpMessage(ThreadedBenchmark threadedBenchmark, long startTime) {
        this.startTime = startTime;
    }

    public final String describe() {
        // Unlike ExecutorCreatedMessage, no unit is added: a start of 1000 and a call at 1400 give
        // "CPU warmed up in 400".
        return new TextBuilder().append("CPU warmed up in ").append(NumberUtils.boxLong(Clock.now() - this.startTime)).toString();
    }

    @Override
    public final Object apply() {
        return describe();
    }
}
