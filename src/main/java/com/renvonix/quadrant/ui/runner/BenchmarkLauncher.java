/*
 * Opens the execution screen with an Intent that carries a BooleanFlag under the shared settings
 * key. start always passes false, so the screen's run config is not set and applyRunConfig takes
 * the resetAll branch.
 */
package com.renvonix.quadrant.ui.runner;

import android.app.Activity;
import android.content.Intent;

import com.renvonix.quadrant.util.ActivityAware;
import com.renvonix.quadrant.util.ActivityAwareSupport;

import unnamed.BooleanFlag;
import unnamed.Flagged;

public class BenchmarkLauncher implements Launchable, ActivityAware {

    @Flagged
    private Activity activity;

    public BenchmarkLauncher() {
	    // getActivity must be non-null by the time start is called, because launch builds the
	    // Intent from it.
	    ActivityAwareSupport.init(this);
    }

	private void launch(boolean submitAfterFinish) {
        getActivity().startActivity(
			new Intent(getActivity(), BenchmarkExecutionActivity.class)
				.putExtra(SettingsKey.INSTANCE.getKey(), new BooleanFlag(submitAfterFinish))
		);
	}

    @Override
    public void start() {
            launch(false);
    }

	@Override
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	public Activity getActivity() {
		return activity;
	}
}
