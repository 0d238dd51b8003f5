/*
 * Holds one non-null ActivityLoadTask; consume and apply both end in its onLoaded, and apply
 * answers Unit.VALUE because onLoaded itself returns nothing.
 */
package com.renvonix.quadrant.ui.browser;

import unnamed.FunctionBase;
import unnamed.SerializableMarker;
import unnamed.Unit;

/**
 * Adapts {@link ActivityLoadTask#onLoaded(Object)} to a one-argument function.
 */
public final class ConsumerAdapter extends FunctionBase implements SerializableMarker {

    public ConsumerAdapter(ActivityLoadTask target) {
        super();
        // Failing at construction keeps target non-null for every later consume.
        if (target == null)
            throw new NullPointerException();
        this.target = target;

    }
    
    public static final long serialVersionUID = 0L;

    private final ActivityLoadTask target;

    public final void consume(Object result) {
        target.onLoaded(result);

    }

    @Override
    public final Object apply(Object result) {
        consume(result);
        return Unit.VALUE;
    }
}
