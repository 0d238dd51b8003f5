package com.renvonix.quadrant.core;

import unnamed.FunctionBase;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;

/**
 * Predicate task which filters benchmarks based on their enabled status.
 */
public final class BenchmarkFilterTask extends FunctionBase implements SerializableMarker {
  public static final long serialVersionUID = 0L;

  public BenchmarkFilterTask(final ThreadedBenchmark threaded) {
    super();
  }

  /**
   * Whether the current benchmark is enabled or not.
   * @param object The object to be tested.
   * @return Whether the object is enabled or not.
   */
  public final boolean isFinished(final BenchmarkNode object) {
    // Enabled means the node's state reports active, as in BenchmarkBase.isEnabled.
    final boolean matched = object.isEnabled();
    return matched;
  }

  @Override
  public final Object apply(final Object object) {
    // Boxed so this op can serve as a predicate over benchmark nodes.
    return NumberUtils.boxBoolean(this.isFinished((BenchmarkNode) object));
  }
}
