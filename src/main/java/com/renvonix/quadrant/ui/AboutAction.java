/*
 * Menu action that opens the about dialog. run, apply and apply$mcV$sp all end in
 * getAbout().show() on the activity passed in, and apply then returns Unit.INSTANCE.
 */
package com.renvonix.quadrant.ui;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class AboutAction extends Base implements SerializableMarker {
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
        this.activity.getAbout().show();
    }

    public AboutAction(AbstractMainActivity abstractMainActivity) {
        // A null activity is rejected here with NullPointerException, not at the first click.
        if (abstractMainActivity == null) throw new NullPointerException();

        this.activity = abstractMainActivity;
    }

}
