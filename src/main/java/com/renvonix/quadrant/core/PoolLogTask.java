/*
 * Produces a log line stating the thread count held in a ThreadedBenchmark's state. The count is
 * read each time apply is called, not at construction.
 */
package com.renvonix.quadrant.core;

import unnamed.Callable2;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;

/**
 * Function producing the log message for creating the thread pool.
 */
public final class PoolLogTask extends Callable2 implements SerializableMarker {
  public static final long serialVersionUID = 0L;

  private final ThreadedBenchmark threaded;

  public PoolLogTask(final ThreadedBenchmark threaded) {
    super();
    if (threaded == null) {
      throw new NullPointerException();
    }
    this.threaded = threaded;
  }

  public final String getMessage() {
    // The state is cast to BenchmarkConfig, so a state of another type fails here. Example: a
    // count of 4 gives "Creating a pool of 4 thread(s)".
    final String msg = String.format("Creating a pool of %d thread(s)", (Object) NumberUtils.boxInteger(((BenchmarkConfig) this.threaded.getState()).getThreadCount()));
    return msg;
  }

  @Override
  public final Object apply() {
    return this.getMessage();
  }
}
