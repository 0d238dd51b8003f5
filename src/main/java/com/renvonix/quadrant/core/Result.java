package com.renvonix.quadrant.core;

import com.renvonix.quadrant.api.score.SimpleResult;

import java.io.Serializable;

/**
 * An interface which represents different kinds of benchmark results.
 */
public interface Result extends Serializable {
    SimpleResult toSimpleResult();

    /**
     * Returns the benchmark node this result was created for.
     */
    BenchmarkNode<? extends ExecutionContext, ? extends Result,? extends SequentialMarker> getOrigin();
}
