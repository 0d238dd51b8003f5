/*
 * Memory-transfer benchmark with 2198 iterations, scaled by 200 in the memory part.
 */
package com.renvonix.quadrant.core;

import unnamed.MemoryTransferBenchmark;

public final class MemoryBenchmarkTask extends MemoryTransferBenchmark {
	public MemoryBenchmarkTask(final BenchmarkProfile profile) {
    super();
    this.setIterations(2198L);
	}
}
