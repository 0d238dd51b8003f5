/*
 * Log text supplier for AbstractLauncherActivity.onSuccess. apply returns the fixed string from
 * getMessage, and the constructor argument is not stored.
 */
package com.renvonix.quadrant.ui;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class Gles20InfoMessage extends Callable2 implements SerializableMarker {
    public static final long SERIAL_VERSION = 0L;

    public final String getMessage() {
        return "GLES20 renderer info returned";
    }

    @Override
    public final Object apply() {
        return getMessage();
    }

    public Gles20InfoMessage(AbstractLauncherActivity abstractLauncherActivity) {
    }

}
