/*
 * Holds off one measurement: compute asks the executor's DeviceRepository to execute the stored
 * SessionRequest and returns the resulting FloatValue.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Callable2;
import unnamed.FloatValue;
import unnamed.SerializableMarker;
import unnamed.SessionRequest;

public final class ResultSupplier extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final BenchmarkExecutor executor;
    private final SessionRequest request;

    public ResultSupplier(BenchmarkExecutor executor, SessionRequest request) {
        if (executor == null) {
            throw new NullPointerException();
        }
        this.executor = executor;
        // The request is not checked for null and reaches platform.execute unchanged when compute
        // runs.
        this.request = request;
    }

    public final FloatValue compute() {
        return this.executor.platform.execute(this.request);
    }

    @Override
    public final Object apply() {
        return compute();
    }
}
