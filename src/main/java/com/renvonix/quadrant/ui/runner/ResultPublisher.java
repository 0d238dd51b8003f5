/*
 * Function object that runs the host runner's whole benchmark and hands the outcome back to that
 * same runner.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class ResultPublisher extends Base implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final ExecutionCallable host;

    public ResultPublisher(ExecutionCallable host) {
        if (host == null) {
            throw new NullPointerException();
        }
        this.host = host;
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
        // runAll gets host.callbackRunner as its argument, and its return value goes straight into
        // runWithResult, so the result is handed back only after runAll returns.
        host.getRunner().runWithResult(host.getRunner().getBenchmark().runAll(host.callbackRunner));
    }
}
