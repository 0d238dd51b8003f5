package com.renvonix.quadrant.util;

import android.app.Activity;

/**
 * An object that works on an activity; the injector fills the implementing class's
 * {@code @Flagged Activity} field with the current activity.
 */
public interface ActivityAware {
    Activity getActivity();

    void setActivity(Activity activity);
}
