/*
 * Top-level runner that wraps the given benchmarks in one BenchmarkGroup labelled "benchmark" and
 * hands every operation to it. The listener is attached to the whole tree once, at construction.
 */
package com.renvonix.quadrant.core;

import java.util.List;

public class BenchmarkRunner<T extends ExecutionContext, R extends Result> implements BenchmarkContainer<T, R> {
    private BenchmarkNode<T, GroupResult<R>, ?> delegate;

    public BenchmarkRunner(List<BenchmarkNode<T, R, ?>> benchmarks, BenchmarkListener listener) {
        delegate = new BenchmarkGroup<T, R, ScoreProvider>("benchmark", benchmarks);
        delegate.attach(listener);
    }

    @Override
    public GroupResult<R> runAll(T t) {
        // The completed count is set back to zero before each run, so it counts only this run.
        t.setCompletedCount(0);
        // The total is the sum of the enabled children's weights; children weighing 3 and 4 give
        // an iteration count of 7.
        t.setIterationCount(getWorkCount());
        return delegate.run(t);
    }

    @Override
    public List<BenchmarkNode<T, ?, ?>> getBenchmarks() {
        return delegate.getChildren();
    }

    @Override
    public void resetAll() {
        delegate.reset();
    }

    @Override
    public void finishAll() {
        delegate.finish();
    }

    public int getWorkCount() {
        return delegate.getWeight();
    }
}
