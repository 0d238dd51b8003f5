/*
 * Deferred log message that keeps only a start time and, when applied, formats the time elapsed
 * from it.
 */
package com.renvonix.quadrant.core;

import unnamed.Callable2;
import unnamed.Clock;
import unnamed.SerializableMarker;

public final class ExecutorCreatedMessage extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0;
    private final long startTime;

    public ExecutorCreatedMessage(ExecutorSupplier executorSupplier, long startTime) {
        this.startTime = startTime;
    }

    public final String describe() {
        // Elapsed time is measured when describe runs, not at construction: a start of 1000 and a
        // call at 1250 give "Executor created in 250 ms".
        return String.format("Executor created in %d ms", Clock.now() - startTime);
    }

    @Override
    public final Object apply() {
        return describe();
    }
}
