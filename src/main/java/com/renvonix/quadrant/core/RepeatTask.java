/*
 * Callable that runs a benchmark's iterations in a loop, checking the stop flag before each pass.
 */
package com.renvonix.quadrant.core;

import java.util.concurrent.Callable;

class RepeatTask implements Callable<Object> {
	final BenchmarkBase benchmark;
	
	final int repeats;
	
	final int divisor;
	
	final ExecutionContext context;
	
	RepeatTask(BenchmarkBase benchmark, int repeats, int divisor, ExecutionContext context) {
		this.benchmark = benchmark;
		this.repeats = repeats;
		this.divisor = divisor;
		this.context = context;
	}
	
	@Override
	public Object call() {
		// Multiplication comes before division, so repeats 3, benchmark.repeats 5 and divisor 2
		// give 15 / 2 = 7 passes. After a stop the loop still counts up to the bound but runs
		// nothing.
		for (int i = 0; i < repeats * benchmark.repeats / divisor; i++) {
			if (!context.isStopped()) {
				benchmark.runIteration(context);
			}
		}
		
		return null;
	}
}
