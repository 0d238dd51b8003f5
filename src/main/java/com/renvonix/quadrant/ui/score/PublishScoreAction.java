/*
 * Function object that uploads a group result: when run or applied, it passes the stored
 * GroupResult and ScoreOptions to screen.uploadResult.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.core.GroupResult;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class PublishScoreAction extends Base implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final ResultDialogPresenter screen;
    private final GroupResult callback;
    private final ScoreOptions options;

    public PublishScoreAction(ResultDialogPresenter screen, GroupResult callback, ScoreOptions options) {
        if (screen == null) {
            throw new NullPointerException();
        }
        this.screen = screen;
        // Only the screen is null-checked; the result and options are stored as given and passed
        // on unchanged when the action fires.
        this.callback = callback;
        this.options = options;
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
        this.screen.uploadResult(this.callback, this.options);
    }
}
