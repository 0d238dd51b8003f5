package com.renvonix.quadrant.core;

import java.util.concurrent.Future;

import unnamed.FunctionBase;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;

/**
 * Function submitting a busy loop to the benchmark's executor.
 */
public final class FutureTask extends FunctionBase implements SerializableMarker {
  public static final long serialVersionUID = 0L;

  private final ThreadedBenchmark threaded;
  /**
   * The benchmark start time.
   */
  public final long startTime;

  /**
   * Fails at construction when threaded is null, rather than later when a loop is submitted.
   */
  public FutureTask(final ThreadedBenchmark threaded, final long startTime) {
    super();
    if (threaded == null) {
      throw new NullPointerException();
    }
    this.threaded = threaded;
    // LoopCallable measures elapsed time from this value.
    this.startTime = startTime;
  }

  /** @return The {@link com.renvonix.quadrant.core.ThreadedBenchmark} context. */
  public ThreadedBenchmark getContext() {
    return this.threaded;
  }

  /**
   * Submits a {@link com.renvonix.quadrant.core.LoopCallable} to the benchmark's executor.
   * @param loopStartTime Not used.
   * @return The future of the submitted loop.
   */
  public final Future<Object> submitLoop(final int loopStartTime) {
    final java.util.concurrent.Callable<Object> callable = new LoopCallable(this);
    // Each call submits a new loop; the count is only available through the returned future.
    final Future<Object> submittedTask = this.getContext().getExecutor().submit(callable);
    return submittedTask;
  }

  @Override
  public final Object apply(final Object object) {
    // The argument must unbox as an integer.
    return this.submitLoop(NumberUtils.unboxInteger(object));
  }
}
