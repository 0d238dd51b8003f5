package com.renvonix.quadrant.ui;

import unnamed.AbstractValue;
import unnamed.Runnable;

/**
 * Fixed log text for a failed launcher start. The constructor argument is ignored.
 */
public final class InitFailedMessage extends AbstractValue implements Runnable {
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
