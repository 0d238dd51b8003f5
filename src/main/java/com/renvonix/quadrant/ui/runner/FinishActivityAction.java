/*
 * Posted by runWithResult when the stored run reports it was stopped. It closes the runner's
 * activity, so a cancelled run leaves the screen without publishing a score.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class FinishActivityAction extends Base implements SerializableMarker {

	private final BenchmarkRunner runner;
	public static final long serialVersionUID = 0L;

	public FinishActivityAction(BenchmarkRunner runner) {
		if (runner == null) throw new NullPointerException();
		this.runner = runner;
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
		runner.getActivity().finish();
	}
}
