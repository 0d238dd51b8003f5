/*
 * Supplies the constant text "listener" through apply, for use as the label in the executor's
 * listener check; the executor argument is not kept.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class ListenerLabel extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public ListenerLabel(BenchmarkExecutor executor) {
    }

    public final String label() {
        return "listener";
    }

    @Override
    public final Object apply() {
        return label();
    }
}
