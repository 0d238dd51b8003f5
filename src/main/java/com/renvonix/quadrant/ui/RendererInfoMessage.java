/*
 * Log text supplier for AbstractLauncherActivity.onEvent. apply returns the fixed string from
 * getMessage, and the constructor argument is not stored.
 */
package com.renvonix.quadrant.ui;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class RendererInfoMessage extends Callable2 implements SerializableMarker {
    public static final long SERIAL_VERSION = 0L;

    public final String getMessage() {
        return "Renderer info returned";
    }

    @Override
    public final Object apply() {
        return getMessage();
    }

    public RendererInfoMessage(AbstractLauncherActivity abstractLauncherActivity) {
    }

}
