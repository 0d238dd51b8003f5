package com.renvonix.quadrant.core;

import java.util.List;

/**
 * A benchmark made of a list of benchmarks.
 */
public interface BenchmarkContainer<T extends ExecutionContext, R extends Result> {
    /**
     * Runs the contained benchmarks in the given context.
     */
    GroupResult<R> runAll(T context);

    List<BenchmarkNode<T, ?, ?>> getBenchmarks();

    void resetAll();

    void finishAll();
}
