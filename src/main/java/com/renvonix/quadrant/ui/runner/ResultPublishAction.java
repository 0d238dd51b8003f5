/*
 * Posted by runWithResult for a run that was not stopped. It passes the group result to the
 * runner's score handler, with ScoreOptions built from the run config flag.
 */
package com.renvonix.quadrant.ui.runner;

import com.renvonix.quadrant.core.GroupResult;
import com.renvonix.quadrant.ui.score.ScoreOptions;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class ResultPublishAction extends Base implements SerializableMarker {
	private final BenchmarkRunner runner;
	private final GroupResult callback;
	public static final long serialVersionUID = 0L;

	public ResultPublishAction(BenchmarkRunner runner, GroupResult callback) {
		if (runner == null) throw new NullPointerException();
		this.runner = runner;
		this.callback = callback;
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
		// The run config is null until applyRunConfig has run, so this relies on setup having
		// completed first.
		runner.getScoreHandler().onResult(callback, new ScoreOptions(runner.getRunConfig().isSet()));
	}
}
