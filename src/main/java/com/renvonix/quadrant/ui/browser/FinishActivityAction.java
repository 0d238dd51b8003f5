package com.renvonix.quadrant.ui.browser;

import android.app.Activity;

import unnamed.FJ;
import unnamed.qE;
import unnamed.qM;

public final class FinishActivityAction extends qM implements qE {

	public static final long serialVersionUID = 0L;
	
	public FinishActivityAction(ActivityLoadTask task) {
		if (task == null) throw new NullPointerException();
		this.task = task;
	}
	private final ActivityLoadTask task;
	
	@Override
	public final void a() {
		apply$mcV$sp();
	}
	
	@Override
	public final Object apply() {
		a();
		return (FJ.a);
	}
	
	@Override
	public void apply$mcV$sp() {
		((Activity) this.task.getHost()).finish();
	}

}
