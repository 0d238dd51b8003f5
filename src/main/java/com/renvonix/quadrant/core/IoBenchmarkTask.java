/*
 * Sets up a file-read benchmark with an iteration count of 5775.
 */
package com.renvonix.quadrant.core;

import unnamed.FileReadBenchmark;

public final class IoBenchmarkTask extends FileReadBenchmark {
  public IoBenchmarkTask(final BenchmarkProfile profile) {
    super();
    this.setIterations(5775L);
	}
}
