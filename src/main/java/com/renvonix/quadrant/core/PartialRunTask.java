/*
 * Callable that runs one share of a benchmark's work. With integer division, a workCount of 10 and
 * a divisor of 3 run 3 iterations, and the remainder of 1 is dropped.
 */
package com.renvonix.quadrant.core;

import java.util.concurrent.Callable;

class PartialRunTask implements Callable<Object>{
	final BenchmarkBase benchmark;
	
	final ExecutionContext context;
	
	final int divisor;
	
	PartialRunTask(BenchmarkBase benchmark, ExecutionContext context, int divisor) {
		this.benchmark = benchmark;
		this.context = context;
		this.divisor = divisor;
	}
	
	@Override
	public Object call() {
		benchmark.runIterations(context, benchmark.workCount / divisor);
		
		return null;
	}
}
