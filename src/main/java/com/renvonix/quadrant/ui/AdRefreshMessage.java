/*
 * Log text supplier used by AbstractMainActivity.refreshAd. apply returns the fixed message from
 * getMessage, and the constructor ignores the activity it receives.
 */
package com.renvonix.quadrant.ui;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class AdRefreshMessage extends Callable2 implements SerializableMarker {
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
