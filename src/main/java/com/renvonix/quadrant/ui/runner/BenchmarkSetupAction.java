/*
 * The first callback that subscribeRun schedules. It applies the run config to the benchmark,
 * installs a fresh GroupListAdapter built from the benchmark's enabled steps, and wires the Cancel
 * button to StartButtonAction, which calls cancelRun.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Base;
import unnamed.DialogFactory;
import unnamed.Filter;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class BenchmarkSetupAction extends Base implements SerializableMarker {
	private final BenchmarkExecutionActivity activity;
	public static final long serialVersionUID = 0L;

	public BenchmarkSetupAction(BenchmarkExecutionActivity activity) {
		if (activity == null) throw new NullPointerException();
		this.activity = activity;
	}

	public BenchmarkExecutionActivity getActivity() {
		return activity;
	}

	@Override
	public final void run() {
		// run, apply and apply$mcV$sp all end in the same body, so the action works as a Runnable
		// or as a function.
		this.apply$mcV$sp();
	}

	@Override
	public final Object apply() {
		run();
		return Unit.INSTANCE;
	}

	@Override
	public void apply$mcV$sp() {
		activity.getRunner().applyRunConfig(activity.getRunConfig());
		// This must happen before the activity's first getListAdapter call, which caches whatever
		// adapter the list holds.
		activity.getGroupList().setAdapter(GroupListAdapter.create(activity, activity.getBenchmark()));
		activity.getCancelButton().setOnClickListener(DialogFactory.INSTANCE.createViewClickListener((Filter) new StartButtonAction(this)));
	}
}
