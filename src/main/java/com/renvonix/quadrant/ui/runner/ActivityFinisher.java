/*
 * Wraps the act of finishing the runner's activity as a function object. run, apply and
 * apply$mcV$sp all end in the single finish call on host.getRunner().getActivity().
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class ActivityFinisher extends Base implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final ExecutionCallable host;

    public ActivityFinisher(ExecutionCallable host) {
        // Null is refused here because the host is first dereferenced only when the action fires.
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
        host.getRunner().getActivity().finish();
    }
}
