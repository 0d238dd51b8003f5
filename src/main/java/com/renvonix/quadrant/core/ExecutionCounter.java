/*
 * Minimal execution context holding an iteration count, a completed count and a cancel flag, with
 * every lifecycle callback left empty. Once cancel has been called, isStopped stays true, which
 * makes BenchmarkGroup stop after the child that is running.
 */
package com.renvonix.quadrant.core;

public class ExecutionCounter implements ExecutionContext {
	/**
	 * No method sets this back to false, so a cancelled context stays stopped.
	 */
	private boolean cancelled;
	
	private int iterations;
	
	private int count;
	
	@Override
	public void setIterationCount(int k) {
		iterations = k;
	}

	@Override
	public void onSetUp(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public void setCompletedCount(int k) {
		this.count = k;
	}

	@Override
	public void onWarmUpStarted(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public void onWarmUpFinished(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public int getIterationCount(){
		return iterations;
	}

	@Override
	public void onMeasureStarted(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public int getCompletedCount(){
		return count;
	}

	@Override
	public void onMeasureFinished(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public void onTearDown(BenchmarkNode<?, ?, ?> benchmark){
	}

	@Override
	public boolean isStopped(){
		return cancelled;
	}

	public void cancel() {
		cancelled = true;
	}
}
