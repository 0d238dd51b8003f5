/*
 * Callable that runs a benchmark's tearDown and then waits at the benchmark's shared barrier.
 */
package com.renvonix.quadrant.core;

import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.Callable;

class TeardownTask implements Callable<Object>{
	final BenchmarkBase benchmark;
	
	final ExecutionContext context;
	
	TeardownTask(BenchmarkBase benchmark, ExecutionContext context) {
		this.benchmark = benchmark;
		this.context = context;
	}
	
	@Override
	public Object call()  throws InterruptedException, BrokenBarrierException {		
		// As in SetupTask, the barrier is reached even if tearDown throws, and the exception
		// surfaces after the wait returns.
		try {
			benchmark.tearDown(context);
		} finally {
			benchmark.barrier.await();
		}
		
		return null;
	}
}
