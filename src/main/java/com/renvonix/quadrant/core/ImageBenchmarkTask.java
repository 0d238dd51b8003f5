/*
 * Sets up a branching-logic benchmark with an iteration count of 795.
 */
package com.renvonix.quadrant.core;

import unnamed.BranchingLogicBenchmark;

public final class ImageBenchmarkTask extends BranchingLogicBenchmark {
	public ImageBenchmarkTask(final BenchmarkProfile profile) {
    super();
    this.setIterations(795L);
	}
}
