/*
 * Result of a benchmark group that maps each child node to that child's result. Its simple form is
 * one SimpleResult named after the group, with one child entry for each map key.
 */
package com.renvonix.quadrant.core;

import com.renvonix.quadrant.api.score.SimpleResult;

import java.util.Map;

public class AggregateResult<R extends Result> extends BenchmarkResultBase implements GroupResult<R> {
    private Map<BenchmarkNode<?, R, ?>, R> childResults;

    public AggregateResult(BenchmarkGroup<?, R, ?> benchmark, Map<BenchmarkNode<?, R, ?>, R> childResults) {
        super(benchmark);
        // The map is held by reference; the group passes its own copy for each result.
        this.childResults = childResults;
    }

    @Override
    public SimpleResult toSimpleResult() {
        SimpleResult result = new SimpleResult(getBenchmark().getName());
        // Iteration follows the map's key order, and the HashMap that BenchmarkGroup passes does
        // not keep the children's run order.
        for (BenchmarkNode<?, R, ?> node : this.childResults.keySet()) {
            result.addChildResult(this.childResults.get(node).toSimpleResult());
        }
        return result;
    }
}
