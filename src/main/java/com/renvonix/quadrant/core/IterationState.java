/*
 * Per-benchmark state holding a thread count, stored in limit, and a counter. The constructor
 * applies ConfigHelper defaults first and only then resets the counter to 1 and sets the thread
 * count, so those two values win over anything the defaults put there.
 */
package com.renvonix.quadrant.core;

public class IterationState extends EnabledBenchmark implements BenchmarkConfig, IterationCounter {
	private int counter; 
	
	private int limit;

	private final int initialValue;

    private long startTime;

	public IterationState(int threadsNumb) {
		initialValue = threadsNumb;
		ConfigHelper.applyDefaults(this);
		CounterHelper.resetCounter(this);
		setThreadCount(threadsNumb);
        // startTime is 0 and no method here changes it, so ThreadedBenchmark's warm-up check is
        // false for this state.
        startTime = 0;
	}
	
	@Override
	public int getCounter() {
		return counter;
	}

	@Override
	public void setCounter(int counter) {
		this.counter = counter;
	}

	@Override
	public void setThreadCount(int limit) {
		this.limit = limit;
	}
	
	@Override
	public int getTotal() {
		// Equals the counter, so just after construction the total is 1.
		return CounterHelper.getCounterValue(this);
	}

	@Override
	public int getThreadCount() {
		return this.limit;
	}

	public long getStartTime() {
		return startTime;
	}
}
