/*
 * Menu action for the custom benchmark. run and apply both route to apply$mcV$sp, which calls
 * launch() on the activity's getCustomBenchmark(); apply then returns Unit.INSTANCE.
 */
package com.renvonix.quadrant.ui;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class CustomBenchmarkAction extends Base implements SerializableMarker {
    public static final long SERIAL_VERSION = 0L;

    private final AbstractMainActivity activity;

    @Override
    public final void run() {
        apply$mcV$sp();
    }

    @Override
    public final Object apply() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void apply$mcV$sp() {
        this.activity.getCustomBenchmark().launch();
    }

    public CustomBenchmarkAction(AbstractMainActivity abstractMainActivity) {
        // A null activity fails here with NullPointerException, not when the menu item is chosen.
        if (abstractMainActivity == null) throw new NullPointerException();

        this.activity = abstractMainActivity;
    }

}
