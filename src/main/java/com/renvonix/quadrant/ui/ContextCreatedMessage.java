/*
 * Log text supplier that reports how long context creation took, measured from the start time that
 * BaseApplication.createContext passes in.
 */
package com.renvonix.quadrant.ui;

import unnamed.Callable2;
import unnamed.Clock;
import unnamed.NumberUtils;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class ContextCreatedMessage extends Callable2 implements SerializableMarker {
    public static final long SERIAL_VERSION = 0L;

    private final long startTime;

    /**
     * Elapsed time is taken when the text is built, not at construction. With startTime 1000 and
     * Clock.now() 1250, the text reads "Context created in 250 ms".
     */
    public final String getMessage() {
        return Predef.instance.wrapString("Context created in %d ms").format(
                Predef.instance.wrapArray(new Object[]{NumberUtils.boxLong(Clock.now() - this.startTime)}));
    }

    @Override
    public final Object apply() {
        return getMessage();
    }

    public ContextCreatedMessage(BaseApplication baseApplication, long startTime) {
        this.startTime = startTime;
    }

}
