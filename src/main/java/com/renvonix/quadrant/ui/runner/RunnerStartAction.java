/*
 * The function cancelBenchmark applies, through an optional wrapper, to the stored executor; it
 * calls cancel on that executor.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.FunctionBase;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class RunnerStartAction extends FunctionBase implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public RunnerStartAction(BenchmarkRunner runner) {}

	public final void runStep(
		BenchmarkExecutor executor) {
		executor.cancel();
	}

	@Override
	public final Object apply(Object v1) {
		// The argument is cast, so anything other than a BenchmarkExecutor throws
		// ClassCastException.
		runStep((BenchmarkExecutor) v1);
		return Unit.INSTANCE;
	}
}
