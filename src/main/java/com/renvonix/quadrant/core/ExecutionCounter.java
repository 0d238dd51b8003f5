package com.renvonix.quadrant.core;

/**
 * Plain context: every lifecycle hook does nothing, and it only records progress, total work and a
 * cancel flag.
 */
public class ExecutionCounter implements ExecutionContext {
	private boolean cancelled;
	
	private int iterations;
	
	private int count;
	
	@Override
	public void setTotalWork(int k) {
		iterations = k;
	}

	@Override
	public void beforeSetUp(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public void setProgress(int k) {
		this.count = k;
	}

	@Override
	public void afterSetUp(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public void beforeRun(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public int getTotalWork(){
		return iterations;
	}

	@Override
	public void afterRun(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public int getProgress(){
		return count;
	}

	@Override
	public void beforeTearDown(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public void afterTearDown(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public boolean isCancelled(){
		return cancelled;
	}

	/**
	 * Cancellation is one-way; no method here clears the flag.
	 */
	public void cancel() {
		cancelled = true;
	}
}
