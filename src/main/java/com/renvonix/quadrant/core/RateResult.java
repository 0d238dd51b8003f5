/*
 * Result holding one float rate for a benchmark, whose simple form carries the benchmark name and
 * the rate. combine hands the merging of several weighted results to ResultMerger.
 */
package com.renvonix.quadrant.core;

import com.renvonix.quadrant.api.score.SimpleResult;

import java.util.Collection;

import unnamed.Predef;

/**
 * Result carrying a rate, returned by getRate.
 */
public class RateResult extends BenchmarkResultBase implements WeightedResult {
    private final float rate;

    public RateResult(BenchmarkNode<? extends ExecutionContext, ? extends WeightedResult, ? extends SequentialMarker> benchmark, float rate) {
        super(benchmark);
        // The rate is stored as given, with no range check.
        this.rate = rate;
    }

    public static final WeightedResult combine(Collection<WeightedResult> results) {
        return ResultMerger.instance.merge(results);
    }

    @Override
    public float getRate() {
        return this.rate;
    }

    @Override
    public SimpleResult toSimpleResult() {
        SimpleResult result = new SimpleResult(getBenchmark().getName());
        // Only the rate is set here; TimedResult sets an execution time instead.
        result.setRate(Predef.instance.boxFloat(getRate()));
        return result;
    }
}
