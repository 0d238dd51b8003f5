/*
 * Shows a warning about the software renderer. Its only button runs the given callback, which
 * runAfterCheck makes the run start, so with that renderer a run begins only after the user
 * presses it.
 */
package com.renvonix.quadrant.ui.runner;

import android.content.Context;

import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.util.ContextAware;
import com.renvonix.quadrant.util.ContextAwareSupport;

import unnamed.DialogFactory;
import unnamed.Filter;
import unnamed.Flagged;
import unnamed.SingleInstance;

@SingleInstance
public class SoftwareRendererDialog implements ContextAware {

	@Flagged
	private Context context;


	public SoftwareRendererDialog() {
		ContextAwareSupport.init(this);
	}

	/**
	 * A context must be set before the call. setCancelable(false) keeps the dialog from being
	 * dismissed without the button that runs the callback.
	 */
	public void showRendererWarning(Filter<Object> callback) {
		DialogFactory.INSTANCE.createWarningDialogBuilder(getContext())
			.setMessage(R.string.benchmark_software_renderer)
			.setPositiveButton(R.string.button_close, DialogFactory.INSTANCE.createButtonClickListener(callback))
			.setCancelable(false)
			.show();
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public void setContext(Context context) {
		this.context = context;
	}
}
