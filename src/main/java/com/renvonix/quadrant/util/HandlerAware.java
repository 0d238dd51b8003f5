package com.renvonix.quadrant.util;

import android.os.Handler;

/**
 * An object that posts to a handler; the injector fills the implementing class's
 * {@code @Flagged Handler} field with a handler of the creating thread.
 */
public interface HandlerAware {
    Handler getHandler();

    void setHandler(Handler handler);
}
