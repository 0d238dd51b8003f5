/*
 * The click action that BenchmarkSetupAction puts on the Cancel button. It reaches the activity
 * through the setup action and calls cancelRun, which disables the button and cancels the run.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class StartButtonAction extends Base implements SerializableMarker {
	private final BenchmarkSetupAction setup;
	public static final long serialVersionUID = 0L;

	public StartButtonAction(BenchmarkSetupAction setup) {
		if (setup == null) throw new NullPointerException();
		this.setup = setup;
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
		// Cancelling with no run stored does nothing beyond disabling the button.
		setup.getActivity().cancelRun();
	}
}
