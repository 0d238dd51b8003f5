/*
 * Sets up a short-matrix benchmark with an iteration count of 1669.
 */
package com.renvonix.quadrant.core;

import unnamed.ShortMatrixBenchmark;

public final class MathBenchmarkTask extends ShortMatrixBenchmark {
	public MathBenchmarkTask(final BenchmarkProfile profile) {
    super();

    this.setIterations(1669L);
	}
}
