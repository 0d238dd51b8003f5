package com.renvonix.quadrant.ui.runner;

import android.view.WindowManager;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

/**
 * Run after each scene: leaves fullscreen and sets the benchmark layout again, replacing the
 * current content view.
 */
public final class ShowBenchmarkLayoutAction extends Base implements SerializableMarker {

	private final BenchmarkExecutionActivity activity;
	public static final long serialVersionUID = 0L;

	public ShowBenchmarkLayoutAction(BenchmarkExecutionActivity activity) {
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
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity.showBenchmarkLayout();
	}
}
