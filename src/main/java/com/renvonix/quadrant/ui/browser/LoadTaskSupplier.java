/*
 * Function that, when applied, calls computeResult on its ActivityLoadTask and returns the result;
 * startLoad hands it to the host's scheduler.
 */
package com.renvonix.quadrant.ui.browser;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class LoadTaskSupplier extends Callable2 implements SerializableMarker {
	
	public static final long serialVersionUID = 0L;
	
	public LoadTaskSupplier(ActivityLoadTask task) {
		if (task == null) throw new java.lang.NullPointerException();
		this.task = task;
	}
	private final ActivityLoadTask task;
	
	@Override
	public final Object apply() {
		return this.task.computeResult();
	}

}
