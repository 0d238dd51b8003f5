/*
 * Closes the given BenchmarkScoreActivity when fired. run and apply both end in finish, and apply
 * returns Unit so the action can stand where a value-returning function is expected.
 */
package com.renvonix.quadrant.ui.score;

import unnamed.Unit;
import unnamed.SerializableMarker;
import unnamed.Base;

public final class CloseActivityAction extends Base implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final BenchmarkScoreActivity activity;

    public CloseActivityAction(BenchmarkScoreActivity activity) {
        super();
        // Rejecting null here makes the failure show where the action is built rather than when it
        // fires.
        if (activity == null) {
            throw new NullPointerException();
        }
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.apply$mcV$sp();
    }

    @Override
    public final Object apply() {
        this.run();
        return Unit.INSTANCE;
    }

    @Override
    public void apply$mcV$sp() {
        activity.finish();
    }
}
