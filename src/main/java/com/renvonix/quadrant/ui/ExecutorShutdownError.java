/*
 * Log text supplier used when BaseApplication.onTerminate cannot shut down its executor. apply
 * returns getMessage's fixed string, and the constructor keeps nothing.
 */
package com.renvonix.quadrant.ui;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class ExecutorShutdownError extends Callable2 implements SerializableMarker {
    public static final long SERIAL_VERSION = 0L;

    public final String getMessage() {
        return "Failed to shut down the executor";
    }

    @Override
    public final Object apply() {
        return getMessage();
    }

    public ExecutorShutdownError(BaseApplication baseApplication) {
    }

}
