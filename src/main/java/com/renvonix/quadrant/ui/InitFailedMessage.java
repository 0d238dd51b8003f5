/*
 * Log text supplier for AbstractLauncherActivity.showErrorDialog, logged with the exception before
 * the close dialog appears. apply returns getMessage's fixed string.
 */
package com.renvonix.quadrant.ui;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class InitFailedMessage extends Callable2 implements SerializableMarker {
    public static final long SERIAL_VERSION = 0L;

    public final String getMessage() {
        return "Failed to initialize the application";
    }

    @Override
    public final Object apply() {
        return getMessage();
    }

    public InitFailedMessage(AbstractLauncherActivity abstractLauncherActivity) {
    }

}
