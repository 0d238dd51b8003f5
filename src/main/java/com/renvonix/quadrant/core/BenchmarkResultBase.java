package com.renvonix.quadrant.core;

/**
 * Common code for benchmark results which keep the benchmark they
 * were created for.
 */
public abstract class BenchmarkResultBase implements Result {

  /**
   * Stores the origins of this result.
   */
  private final BenchmarkNode<? extends ExecutionContext, ? extends Result,? extends SequentialMarker> benchmark;

  /**
   * Constructs a new benchmark result wrapping the given benchmark.
   *
   * @param benchmark
   *          The benchmark this result is created for.
   */
  public BenchmarkResultBase(final BenchmarkNode<? extends ExecutionContext, ? extends Result,? extends SequentialMarker> benchmark) {
    super();
    // Stored as given; null is not rejected.
    this.benchmark = benchmark;
  }

  @Override
  public BenchmarkNode<? extends ExecutionContext, ? extends Result,? extends SequentialMarker> getOrigin() {
    return this.benchmark;
  }

  /**
   * Delegates to getOrigin, so overriding getOrigin changes both.
   */
  public BenchmarkNode<? extends ExecutionContext, ? extends Result,? extends SequentialMarker> getBenchmark() {
    return this.getOrigin();
  }
}
