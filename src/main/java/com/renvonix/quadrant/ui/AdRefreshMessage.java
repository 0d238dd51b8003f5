package com.renvonix.quadrant.ui;

import unnamed.AbstractValue;
import unnamed.Runnable;

/**
 * Fixed log text for an ad refresh. The constructor argument is ignored.
 */
public final class AdRefreshMessage extends AbstractValue implements Runnable {
    public static final long SERIAL_VERSION = 0L;

    public final String getMessage() {
        return "Attempting to refresh an ad in the main view";
    }

    @Override
    public final Object apply() {
        return getMessage();
    }

    public AdRefreshMessage(AbstractMainActivity abstractMainActivity) {
    }

}
