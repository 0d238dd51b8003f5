/*
 * Implements SystemInfoOpener by starting SystemInfoActivity from an activity handed in through
 * setActivity. open() builds the intent on whatever getActivity returns, so setActivity has to run
 * before open().
 */
package com.renvonix.quadrant.ui.sysinfo;

import android.app.Activity;
import android.content.Intent;

import com.renvonix.quadrant.util.ActivityAware;
import com.renvonix.quadrant.util.Injector;

import unnamed.Flagged;

/**
 * Opens the system info screen from the activity set through ActivityAware.
 */
public class ActivityLauncher implements SystemInfoOpener,
                                         ActivityAware
{
    @Flagged
    private Activity activity;

    public ActivityLauncher() {
        Injector.inject(this);
    }

    @Override
    public void open() {
        // If no activity has been set, the startActivity call throws NullPointerException.
        getActivity().startActivity(new Intent(getActivity(), SystemInfoActivity.class));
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
