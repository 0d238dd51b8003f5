package com.renvonix.quadrant.ui;

import unnamed.AbstractValue;
import unnamed.Runnable;

/**
 * Fixed log text for the base renderer probe. The constructor argument is ignored.
 */
public final class RendererInfoMessage extends AbstractValue implements Runnable {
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
