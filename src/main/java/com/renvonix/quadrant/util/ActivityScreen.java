/*
 * Base for screens that launch the activity class T. The injector, or setActivity, supplies the
 * current activity, and start builds an Intent from it to the class the loader reports.
 */
package com.renvonix.quadrant.util;

import android.app.Activity;
import android.content.Intent;

import unnamed.Flagged;
import unnamed.Loader;

/**
 * Opens the activity class T from the current activity, which the injector sets.
 */
public abstract class ActivityScreen<T extends Activity> implements ActivityAware {
    private final Loader<T> loader;

    @Flagged
    private Activity activity;

    public ActivityScreen(Loader<T> loader) {
        this.loader = loader;
        // init has an empty body, so the activity stays null until it is set.
        ActivityAwareSupport.init(this);
    }

    public Intent createIntent() {
        return new Intent(getActivity(), loader.getBaseClass());
    }

    /**
     * Needs the activity to be set first; while it is null, getActivity().startActivity throws
     * NullPointerException.
     */
    public void start() {
        getActivity().startActivity(createIntent());
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
