/*
 * Result holding a start time and an elapsed time for a benchmark; only the elapsed time reaches
 * the simple form, as its execution time.
 */
package com.renvonix.quadrant.core;

import com.renvonix.quadrant.api.score.SimpleResult;

import unnamed.Predef;

public class TimedResult extends BenchmarkResultBase implements FinalResult {
    private final long startTime;
    private final long elapsedTime;

    public TimedResult(BenchmarkNode<? extends ExecutionContext, FinalResult, ? extends SequentialMarker> benchmark, long cpuTime) {
        // One value fills both fields. ScalableBenchmark passes the per-iteration time: a cpuTime
        // of 1000 over 3 iterations gives round(333.33) = 333 for both.
        this(benchmark, cpuTime, cpuTime);
    }

    public TimedResult(BenchmarkNode<? extends ExecutionContext, FinalResult, ? extends SequentialMarker> benchmark, long startTime, long elapsedTime) {
        super(benchmark);
        this.startTime = startTime;
        this.elapsedTime = elapsedTime;
    }

    public long getElapsedTime() {
        return this.elapsedTime;
    }

    @Override
    public SimpleResult toSimpleResult() {
        SimpleResult result = new SimpleResult(getBenchmark().getName());
        result.setExecutionTime(Predef.instance.boxLong(getElapsedTime()));
        return result;
    }
}
