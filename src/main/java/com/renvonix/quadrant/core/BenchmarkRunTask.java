package com.renvonix.quadrant.core;

import unnamed.FunctionBase;
import unnamed.SerializableMarker;
import unnamed.Unit;

/**
 * Function executing a benchmark within the current execution
 * context and storing its result.
 */
public final class BenchmarkRunTask extends FunctionBase implements SerializableMarker {
  public static final long serialVersionUID = 0L;

  private final ThreadedBenchmark threaded;
  private final ExecutionContext context;

  /**
   * @param threaded The benchmark whose executor, state and results are used.
   * @param context Define the current execution context.
   */
  public BenchmarkRunTask(final ThreadedBenchmark threaded, final ExecutionContext context) {
    super();
    // Only threaded is checked here; context is dereferenced on every call to runBenchmark.
    if (threaded == null) {
      throw new NullPointerException();
    }
    this.threaded = threaded;
    this.context = context;
  }

  /**
   * Invoke {@link com.renvonix.quadrant.core.BenchmarkBase#execute} on a specific benchmark
   * and store the result, unless the context is stopped.
   * @param bench The benchmark to execute.
   * @return The previous stored value, or the unit value when stopped.
   */
  public final Object runBenchmark(final BenchmarkNode bench) {
    // When stopped, nothing runs and the results map is left as is. Otherwise the state must
    // implement both BenchmarkConfig and IterationCounter, and bench must be a BenchmarkBase, or
    // the casts throw ClassCastException.
    final Object result = this.context.isStopped() ? Unit.INSTANCE : this.threaded.results.put(bench, ((BenchmarkBase) bench).execute(this.context, this.threaded.getExecutor(), ((BenchmarkConfig) this.threaded.getState()).getThreadCount(), ((IterationCounter) this.threaded.getState()).getCounter()));
    return result;
  }

  @Override
  public final Object apply(final Object object) {
    return this.runBenchmark((BenchmarkNode) object);
  }
}
