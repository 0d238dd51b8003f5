/*
 * The run step that runAfterCheck builds, invoked directly or from the warning dialog's button. It
 * creates a BenchmarkExecutor from the runner's activity, stores and listener, and hands it to
 * submitRun.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class RunStartAction extends Base implements SerializableMarker {
	private final BenchmarkRunner runner;
	private final BenchmarkListener listener;
	public static final long serialVersionUID = 0L;

	public RunStartAction(BenchmarkRunner runner, BenchmarkListener listener) {
		// Only the runner is checked; the listener is passed on to the executor as given.
		if (runner == null) throw new NullPointerException();
		this.runner = runner;
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.apply$mcV$sp();
	}

	@Override
	public final Object apply() {
		run();
		return Unit.INSTANCE;
	}

	@Override
	public void apply$mcV$sp() {
		runner.submitRun(
		    new BenchmarkExecutor(
				runner.getActivity(),
				runner.getDataStore(),
				runner.getResultSink(),
				listener
			)
		);
	}
}
