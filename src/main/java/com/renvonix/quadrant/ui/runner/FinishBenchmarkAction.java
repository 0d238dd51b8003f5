/*
 * The second callback that the activity's subscribeRun passes to the runner provider; when
 * invoked, it finishes the execution screen.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class FinishBenchmarkAction extends Base implements SerializableMarker {

	private final BenchmarkExecutionActivity activity;
	public static final long serialVersionUID = 0L;

	public FinishBenchmarkAction(BenchmarkExecutionActivity activity) {
		if (activity == null) throw new NullPointerException();
		this.activity = activity;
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
		// The activity captured at construction is finished, whichever path led here.
		activity.finish();
	}
}
