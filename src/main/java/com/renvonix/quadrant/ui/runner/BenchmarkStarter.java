/*
 * Function object that starts a run: run and apply both reach apply$mcV$sp, which calls
 * activity.startRun, and apply returns Unit.INSTANCE.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class BenchmarkStarter extends Base implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final BenchmarkExecutionActivity activity;

    public BenchmarkStarter(BenchmarkExecutionActivity activity) {
        // Rejected now because the activity is used only when the action fires.
        if (activity == null) {
            throw new NullPointerException();
        }
        this.activity = activity;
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
        activity.startRun();
    }
}
