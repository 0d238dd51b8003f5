/*
 * Runs the shared onCreate steps for a BrowserHost in a fixed order: restoreState, then the host's
 * layout, then its load task, started with an empty Unit array. The host must also be an Activity,
 * or the cast throws.
 */
package com.renvonix.quadrant.ui.browser;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ArrayAccess;
import unnamed.Unit;

public abstract class ActivityBootstrap {
    public static void bootstrap(BrowserHost host, Bundle savedInstanceState) {
        host.restoreState(savedInstanceState);
        ((Activity) host).setContentView(host.getLayoutRes());
        host.getLoadTask().execute(ArrayAccess.INSTANCE.wrap(new Unit[0]));
    }
    
    // Nothing to initialize.
    public static void inject(BrowserHost host) {}
}
