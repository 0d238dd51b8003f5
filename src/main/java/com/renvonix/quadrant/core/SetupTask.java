/*
 * Callable that runs a benchmark's setUp and then waits at the benchmark's shared barrier.
 */
package com.renvonix.quadrant.core;

import com.renvonix.quadrant.api.BenchmarkException;

import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.Callable;

class SetupTask implements Callable<Object>{
	final BenchmarkBase benchmark;
	
	final ExecutionContext context;
	
	SetupTask(BenchmarkBase benchmark, ExecutionContext context) {
		this.benchmark = benchmark;
		this.context = context;
	}

	@Override
	public Object call() throws BenchmarkException, InterruptedException, BrokenBarrierException  {
		// The wait sits in finally, so a thread whose setUp throws still reaches the barrier
		// instead of leaving the other parties blocked; the setUp exception surfaces after the
		// wait.
		try {
			benchmark.setUp(context);
		} finally {
			benchmark.barrier.await();
		}
		
		return null;
	}
}
