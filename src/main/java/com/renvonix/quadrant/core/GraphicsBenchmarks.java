/*
 * Profile that supplies parts 4 and 5: part 4 groups one scaled benchmark under "benchmark_g2d",
 * and part 5 groups three under "benchmark_g3d".
 */
package com.renvonix.quadrant.core;

import unnamed.Predef;

public class GraphicsBenchmarks extends BenchmarkProfile {

    @Override
    public BenchmarkNode<ExecutionContext, Result, ScoreProvider> createPart4() {
        // Graphics tests
        final BenchmarkNode<ExecutionContext, Result, SequentialMarker> graphicsA2 = BenchmarkCasts.instance.cast(new ScaledBenchmarkC(this));
        return group("benchmark_g2d", Predef.instance.wrapArray(new BenchmarkNode[]{graphicsA2}));
    }

    @Override
    public BenchmarkNode<ExecutionContext, Result, ScoreProvider> createPart5() {
        final BenchmarkNode<ExecutionContext, Result, SequentialMarker> g3 = BenchmarkCasts.instance.cast(new ScaledBenchmarkB(this));
        final BenchmarkNode<ExecutionContext, Result, SequentialMarker> g2 = BenchmarkCasts.instance.cast(new ScaledBenchmarkA(this));
        final BenchmarkNode<ExecutionContext, Result, SequentialMarker> g4 = BenchmarkCasts.instance.cast(new ScaledBenchmarkD(this));
        // BenchmarkGroup runs children in list order, so within this group B runs first, then A,
        // then D.
        return group("benchmark_g3d", Predef.instance.wrapArray(new BenchmarkNode[]{g3, g2, g4}));
    }
}
