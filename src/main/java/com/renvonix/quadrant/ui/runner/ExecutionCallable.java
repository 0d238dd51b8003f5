/*
 * The task that submitRun hands to the executor service. When called, it schedules ResultPublisher
 * and ActivityFinisher on the runner's scheduler, and gives both this callable so they can reach
 * the runner and the public callbackRunner executor.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Callable2;
import unnamed.Filter;
import unnamed.Maybe;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class ExecutionCallable extends Callable2 implements SerializableMarker {

    private final BenchmarkRunner runner;
    public final BenchmarkExecutor callbackRunner;
    public static final long serialVersionUID = 0L;

    public ExecutionCallable(BenchmarkRunner runner, BenchmarkExecutor callbackRunner) {
        // Only the runner is checked; callbackRunner is stored as given, including null.
        if (runner == null) throw new NullPointerException();
        this.runner = runner;
        this.callbackRunner = callbackRunner;
    }

    public final Maybe<Unit> call() {
        return getRunner().getScheduler().schedule((Filter<Unit>) (Filter) new ResultPublisher(this), (Filter<Object>) (Filter) new ActivityFinisher(this));
    }

    @Override
    public final Object apply() {
        return call();
    }

    public BenchmarkRunner getRunner() {
        return runner;
    }
}
