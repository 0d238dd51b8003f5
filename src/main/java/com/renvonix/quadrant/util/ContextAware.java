package com.renvonix.quadrant.util;

import android.content.Context;

/**
 * An object that works on a context; the injector fills the implementing class's
 * {@code @Flagged Context} field with the current context.
 */
public interface ContextAware {
    Context getContext();

    void setContext(Context context);
}
