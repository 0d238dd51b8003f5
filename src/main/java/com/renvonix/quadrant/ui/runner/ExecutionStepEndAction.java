/*
 * Posted by the activity's onStepFinished. On the UI thread it clears the step in the group
 * adapter; the model only drops its current group when the step is sequential.
 */
package com.renvonix.quadrant.ui.runner;

import com.renvonix.quadrant.core.BenchmarkNode;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class ExecutionStepEndAction extends Base implements SerializableMarker {
	private final BenchmarkExecutionActivity activity;
	private final BenchmarkNode step;
	public static final long serialVersionUID = 0L;

	public ExecutionStepEndAction(BenchmarkExecutionActivity activity, BenchmarkNode step) {
		if (activity == null) throw new NullPointerException();
		this.activity = activity;
		this.step = step;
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
		// The list adapter must already be installed by BenchmarkSetupAction.
		activity.getListAdapter().clearStep(step);
	}
}
