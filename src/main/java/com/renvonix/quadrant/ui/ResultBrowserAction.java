/*
 * Menu action for the result browser. run and apply both route to apply$mcV$sp, which calls open()
 * on the activity's getResultBrowser(); apply then returns Unit.INSTANCE.
 */
package com.renvonix.quadrant.ui;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class ResultBrowserAction extends Base implements SerializableMarker {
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
        this.activity.getResultBrowser().open();
    }

    public ResultBrowserAction(AbstractMainActivity abstractMainActivity) {
        // A null activity fails here with NullPointerException, not when the menu item is chosen.
        if (abstractMainActivity == null) throw new NullPointerException();

        this.activity = abstractMainActivity;
    }

}
