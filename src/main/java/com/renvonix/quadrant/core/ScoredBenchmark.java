package com.renvonix.quadrant.core;

import com.renvonix.quadrant.api.BenchmarkException;

/**
 * Abstract base class for benchmarks that return a {@link com.renvonix.quadrant.core.WeightedResult}.
 *
 * @param <T>
 * Type of the execution context in which this benchmark is run.
 * @param <C>
 * The type of the benchmark state.
 */
public abstract class ScoredBenchmark<T extends ExecutionContext, C extends SequentialMarker> extends BenchmarkBase<T, WeightedResult, C> {

  /**
   * The result returned by this benchmark.
   */
  protected WeightedResult result;

  /**
   * The weight of this benchmark.
   */
  private float weight;

  /**
   * Constructs a new result handling benchmark with the given name.
   *
   * @param name
   *          A name describing this benchmark.
   */
  protected ScoredBenchmark(final String name) {
    super(name);
  }

  /**
   * Constructs a new result handling benchmark.
   *
   * @param name
   *          A name describing this benchmark.
   * @param repeats
   *          Number of times this benchmark is to be repeated.
   * @param workCount
   *          A counter for the number of operations performed each repetition.
   */
  protected ScoredBenchmark(final String name, final int repeats, final int workCount) {
    super(name, repeats, workCount);
  }

  @Override
  protected WeightedResult computeResult(final long runningTime, final int iterations) { return this.result; }

  /**
   * Sets the weight of this benchmark.
   *
   * @param value
   *          The new weight
   */
  public void setWeight(final float value) {
    this.weight = value;
  }

  /** The weight a measured rate is scored with. */
  public float getScoreWeight() {
    return this.weight;
  }

  @Override
  protected void setUp(final T context) throws BenchmarkException {
    // Cleared before the superclass hook, so a result from an earlier run is never returned.
    this.result = null;
    super.setUp(context);
  }
}
