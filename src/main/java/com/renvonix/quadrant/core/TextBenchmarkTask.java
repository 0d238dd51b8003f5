/*
 * Sets up a checksum CPU benchmark with an iteration count of 1558.
 */
package com.renvonix.quadrant.core;

import unnamed.CpuChecksumBenchmark;

public final class TextBenchmarkTask extends CpuChecksumBenchmark {
	public TextBenchmarkTask(final BenchmarkProfile profile) {
    super();
    this.setIterations(1558L);
	}
}
