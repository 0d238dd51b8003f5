package com.renvonix.quadrant.core;

import java.util.concurrent.Callable;

import unnamed.Clock;
import unnamed.NumberUtils;

/**
 * Task counting loop iterations until the time from the benchmark state
 * has passed since the start time.
 */
public final class LoopCallable implements Callable<Object> {
	private final FutureTask task;

	/** Constructs a new Callable with the FutureTask. */
	public LoopCallable(final FutureTask task) {
		super();
		if (task == null) {
			throw new NullPointerException();
		}
		this.task = task;
	}

	/**
	 * Runs blocks of loop iterations until the time from the benchmark
	 * state has passed since the start time.
	 * @return The number of iterations run.
	 */
	public int countLoops() {
		int loopCount = 0;
		// The state must be an IterationState; its getStartTime value serves here as the time
		// limit for elapsed time.
		while (Clock.now() - this.task.startTime < ((IterationState) this.task.getContext().getState()).getStartTime()) {
			// The clock is checked only between blocks of 10,000,000, so the run can overshoot by
			// up to one block; if the limit has already passed, 0 is returned. loopCount is an int
			// and wraps after about 214 blocks.
			for (int counter = 0; counter < 10000000; ++counter) {
				++loopCount;
			}
		}
		return loopCount;
	}

	@Override
	public final Object call() {
		final Object result = NumberUtils.boxInteger(this.countLoops());
		return result;
	}
}
