/*
 * Log text supplier built in the BaseApplication constructor. apply returns the fixed version
 * string from getMessage, and the constructor argument is dropped.
 */
package com.renvonix.quadrant.ui;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class VersionMessage extends Callable2 implements SerializableMarker {
    public static final long SERIAL_VERSION = 0L;

    public final String getMessage() {
        return "Quadrant 2.1.1";
    }

    @Override
    public final Object apply() {
        return getMessage();
    }

    public VersionMessage(BaseApplication baseApplication) {
    }

}
