package com.renvonix.quadrant.core;

import java.util.List;

/**
 * A benchmark running a list of child benchmarks.
 */
public class BenchmarkSuite extends BenchmarkRunner<ExecutionContext, Result> implements QuadrantBenchmark {
  public BenchmarkSuite(List<BenchmarkNode<ExecutionContext, Result, ?>> children,
                        BenchmarkListener listener) {
    // All behaviour comes from BenchmarkRunner; this class only fixes the types.
    super(children, listener);
  }
}
