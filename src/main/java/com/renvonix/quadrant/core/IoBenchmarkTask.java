package com.renvonix.quadrant.core;

import unnamed.IoBenchmark;

public final class IoBenchmarkTask extends IoBenchmark {
  public IoBenchmarkTask(final BenchmarkProfile profile) {
    super();
    // Fixed iteration count, set after the superclass constructor has run.
    this.setIterations(5775L);
	}
}
