package com.renvonix.quadrant.core;

/**
 * An interface which defines a benchmark execution context, notified
 * about the phases of each benchmark run.
 */
public interface ExecutionContext {
	/**
	 * Total iterations expected; progress is the completed count measured against this.
	 */
	void setIterationCount(final int count);

	/**
	 * Called when a benchmark is being set up.
	 * @param bm The benchmark.
	 */
	void onSetUp(final BenchmarkNode<?, ?, ?> bm);

	/**
	 * Sets the number of completed iterations.
	 * @param counter The number of completed iterations.
	 */
	void setCompletedCount(final int counter);

	/**
	 * Called before the warm up of a benchmark.
	 * @param bm The benchmark.
	 */
	void onWarmUpStarted(final BenchmarkNode<?, ?, ?> bm);

	/**
	 * Called after the warm up of a benchmark.
	 * @param bm The benchmark.
	 */
	void onWarmUpFinished(final BenchmarkNode<?, ?, ?> bm);

	/**
	 * The total last set through setIterationCount, which the completed count is measured against.
	 */
	int getIterationCount();

	/**
	 * Called before the measured run of a benchmark.
	 * @param bm The benchmark.
	 */
	void onMeasureStarted(final BenchmarkNode<?, ?, ?> bm);

	/** @return The number of completed iterations. */
	int getCompletedCount();

	/**
	 * Called after the measured run of a benchmark.
	 * @param bm The benchmark.
	 */
	void onMeasureFinished(final BenchmarkNode<?, ?, ?> bm);

	/**
	 * Called after a benchmark has been torn down.
	 * @param bm The benchmark.
	 */
	void onTearDown(final BenchmarkNode<?, ?, ?> bm);

	/**
	 * @return {@code true} if running benchmarks should stop.
	 */
	boolean isStopped();
}
