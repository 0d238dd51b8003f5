/*
 * Function object that finishes the activity behind a ResultDialogPresenter; run and apply both
 * reach apply$mcV$sp, which calls finishActivity on the screen.
 */
package com.renvonix.quadrant.ui.score;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class CloseScoreAction extends Base implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final ResultDialogPresenter screen;

    public CloseScoreAction(ResultDialogPresenter screen) {
        // Rejected now because the screen is dereferenced only when the action fires.
        if (screen == null) {
            throw new NullPointerException();
        }
        this.screen = screen;
    }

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
        this.screen.finishActivity();
    }
}
