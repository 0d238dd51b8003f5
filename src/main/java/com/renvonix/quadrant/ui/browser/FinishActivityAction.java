/*
 * Callback that finishes the task's host activity. run and apply both lead to apply$mcV$sp, and
 * apply returns Unit for callers that expect a value. ActivityLoadTask passes it to the scheduler
 * alongside the load.
 */
package com.renvonix.quadrant.ui.browser;

import android.app.Activity;

import unnamed.Unit;
import unnamed.SerializableMarker;
import unnamed.Base;

public final class FinishActivityAction extends Base implements SerializableMarker {

	public static final long serialVersionUID = 0L;
	
	public FinishActivityAction(ActivityLoadTask task) {
		if (task == null) throw new NullPointerException();
		this.task = task;
	}
	private final ActivityLoadTask task;
	
	@Override
	public final void run() {
		apply$mcV$sp();
	}
	
	@Override
	public final Object apply() {
		run();
		return (Unit.INSTANCE);
	}
	
	@Override
	public void apply$mcV$sp() {
		((Activity) this.task.getHost()).finish();
	}

}
