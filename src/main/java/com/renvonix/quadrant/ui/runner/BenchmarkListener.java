/*
 * Callbacks a benchmark run delivers to its listener. The execution activity implements them and
 * re-posts each one to its UI handler.
 */
package com.renvonix.quadrant.ui.runner;

import com.renvonix.quadrant.core.BenchmarkNode;
import com.renvonix.quadrant.core.ExecutionContext;

/** Represents the callback listening to QuadrantBenchmark lifecycle. */
public interface BenchmarkListener {
	void onRunStarted();
	void onStepStarted(BenchmarkNode<?, ?, ?> step, ExecutionContext context);
	void onStepFinished(BenchmarkNode<?, ?, ?> step, ExecutionContext context);
	void onRunCancelled();
}
